package com.galtario.ylb.ui.fragment.user.reward

import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.all.StubFragment

/**
 * Rule page linked from the level reward page; all behaviour comes from StubFragment.
 */
class AchieveRuleFragment : StubFragment() {
    override val titleResId: Int = R.string.achieve_rule
}
