/*
 * Loads the drama categories and relays search terms to the category lists. init launches
 * loadCategories and, when the SDK has started, also asks the SDK for its category list through a
 * callback that holds this view model. Otherwise it sets an error state straight away.
 */
package com.galtario.ylb.vm.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bytedance.sdk.djx.DJXSdk

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import app.repository.TheatreRepository

import w8.CategoryListCallback
import w8.CategoryState

class TheatreViewModel(
    private val theatreRepository: TheatreRepository
) : ViewModel() {

    // ── 状态流 ────────────────────────────────────────────────────────────────
    private val _categories = MutableStateFlow<CategoryState>(CategoryState.Initial)
    /**
     * This is the mutable flow itself, so outside code can assign its value.
     */
    val categories = _categories

    // ── 搜索词 ────────────────────────────────────────────────────────────────
    private val _searchTermFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** 每次搜索发出一次搜索词，各分类列表据此重新加载 */
    val searchTermFlow = _searchTermFlow.asSharedFlow()

    init {
        viewModelScope.launch { loadCategories() }

        // The service is only called after a successful SDK start; if the start failed, the
        // categories state becomes Error with the message 短剧初始化失败!.
        if (DJXSdk.isStartSuccess())
            DJXSdk.service()
                .requestDramaCategoryList(CategoryListCallback(this))
        else
            _categories.value = CategoryState.Error(Throwable("短剧初始化失败!"))
    }

    /** 发出新的搜索词 */
    fun updateTitle(title: String) {
        // With replay 0 and a buffer of one, a term emitted with no subscriber is lost, and
        // tryEmit returns false and drops the term while a pending value still fills the buffer.
        _searchTermFlow.tryEmit(title)
    }

}
