package com.galtario.ylb.ui.fragment.video

/**
 * 参数 "theatre_type"：本列表对应的短剧分类，由 TheatreSearchPageAdapter 放入。
 */
val TheatreSearchListFragment.theatreType: String?
    get() = requireArguments().getString("theatre_type")
