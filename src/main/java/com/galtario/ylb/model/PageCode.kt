package com.galtario.ylb.model

/**
 * The page an ad is shown on; code is sent as AdUnitRequest.pageCode.
 */
sealed class PageCode(val code: Int) {
    object TaskBenefit : PageCode(1)

    object PersonalCenter : PageCode(2)

    object AssistActivity : PageCode(3)

    object TheatreFragment : PageCode(4)
}
