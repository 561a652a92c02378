package uikit

import com.galtario.ylb.ui.activity.BaseActivity
import com.galtario.ylb.ui.fragment.base.BaseFragment
import page.PageController

/**
 * Creates the [PageController] of an activity or a fragment.
 */
object PageControllers {
    fun ofActivity(activity: BaseActivity, parent: PageController?): PageController = PageController(activity, parent)

    fun ofFragment(fragment: BaseFragment, parent: PageController?): PageController = PageController(fragment, parent)
}
