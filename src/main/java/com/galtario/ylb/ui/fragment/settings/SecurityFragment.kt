/*
 * Sets only the title resource of StubFragment, using the security setting title.
 */
package com.galtario.ylb.ui.fragment.settings

import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.all.StubFragment

class SecurityFragment : StubFragment() {
    override val titleResId: Int = R.string.setting_title_security
}
