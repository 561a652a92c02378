package com.galtario.ylb.vm.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bytedance.sdk.djx.DJXSdk

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import app.repository.TheatreRepository

import w8.CategoryListCallback
import w8.CategoryState

class TheatreViewModel(
    private val theatreRepository: TheatreRepository
) : ViewModel() {

    // ── 状态流 ────────────────────────────────────────────────────────────────
    private val _categories = MutableStateFlow<CategoryState>(CategoryState.Initial)
    val categories = _categories

    init {
        // Launched whether or not the SDK started; the check below only gates the category-list
        // request.
        viewModelScope.launch { loadCategories() }

        // Categories are requested only if the SDK started. Otherwise the state becomes Error at
        // once and no request is made.
        if (DJXSdk.isStartSuccess())
            DJXSdk.service()
                .requestDramaCategoryList(CategoryListCallback(this))
        else
            _categories.value = CategoryState.Error(Throwable("短剧初始化失败!"))
    }

}
