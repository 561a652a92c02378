/*
 * Changes categories only while it still holds Initial.
 */
package com.galtario.ylb.vm.video

import w8.CategoryState

/**
 * 分类列表尚无结果时标记为加载中。SDK 的回调或启动检查随后写入结果；
 * 已有结果时不覆盖。
 */
fun TheatreViewModel.loadCategories() {
    categories.compareAndSet(CategoryState.Initial, CategoryState.Loading)
}
