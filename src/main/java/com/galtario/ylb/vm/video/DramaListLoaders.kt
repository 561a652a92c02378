/*
 * Loads pages of short dramas from the DJX SDK for four list screens and writes each outcome into
 * that screen's view model. Every loader follows one pattern: a refresh resets the page to 1,
 * awaitDramas turns the SDK callback into a suspending call, and only a non-empty result advances
 * the page. An empty result becomes Empty on a refresh and NoMoreData otherwise; SDK errors also
 * arrive as empty lists.
 */
package com.galtario.ylb.vm.video

import com.bytedance.sdk.djx.DJXError
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import w8.CollectionState
import w8.SearchState
import w8.TypeListState
import w8.VideoState

/**
 * 等待短剧 SDK 的一次分页请求。请求失败按没有数据处理，返回空列表。
 */
private suspend fun awaitDramas(
    request: IDJXService.(IDJXService.IDJXCallback<List<DJXDrama>>) -> Unit
): List<DJXDrama> = suspendCancellableCoroutine { continuation ->
    DJXSdk.service().request(object : IDJXService.IDJXCallback<List<DJXDrama>> {
        override fun onSuccess(data: List<DJXDrama>) {
            continuation.resume(data)
        }

        // The error is dropped, so callers see a failure exactly as they see the end of the list.
        override fun onError(error: DJXError) {
            continuation.resume(emptyList())
        }
    })
}

/**
 * 加载收藏列表的一页，结果写入 [TheatreCollectionViewModel.collections]。
 * 刷新时从第 1 页开始；拿到数据后页码加 1。
 */
suspend fun fetchCollections(refresh: Boolean, viewModel: TheatreCollectionViewModel) {
    // The page is read when the request is built, so the SDK gets the page number from before the
    // increment below.
    if (refresh) viewModel.page = 1
    val dramas = awaitDramas { getFavorList(viewModel.page, viewModel.pageSize, it) }
    // Setting LiveData.value needs the main thread, so this loader must be called from it.
    viewModel.collections.value = when {
        dramas.isNotEmpty() -> {
            // The page advances only after data arrives, so an empty or failed load asks for the
            // same page next time.
            viewModel.page++
            CollectionState.Success(dramas)
        }
        // An empty first page means the list has no entries at all, not that the list has ended.
        refresh -> CollectionState.Empty()
        else -> CollectionState.NoMoreData()
    }
}

/**
 * 加载观看历史的一页，结果写入 [VideoViewModel.videos]。
 * 刷新时从第 1 页开始；拿到数据后页码加 1。
 */
suspend fun fetchVideos(refresh: Boolean, viewModel: VideoViewModel) {
    if (refresh) viewModel.page = 1
    val dramas = awaitDramas { getDramaHistory(viewModel.page, viewModel.pageSize, it) }
    // Page 3 with items posts Success and moves to page 4; an empty page 4 then posts NoMoreData
    // and leaves the page at 4.
    viewModel.videos.value = when {
        dramas.isNotEmpty() -> {
            viewModel.page++
            VideoState.Success(dramas)
        }
        refresh -> VideoState.Empty()
        else -> VideoState.NoMoreData()
    }
}

/**
 * 加载短剧列表的一页，结果写入 [TheatreTypeListViewModel.types]：没有搜索词
 * [TheatreTypeListViewModel.title] 时取 [TheatreTypeListViewModel.type] 分类下的短剧，否则模糊搜索该词。
 * 刷新时从第 1 页开始；拿到数据后页码加 1。
 */
suspend fun loadTypeList(refresh: Boolean, viewModel: TheatreTypeListViewModel) {
    if (refresh) viewModel.page = 1
    // The word is read once, so the branch and the search both use the same value.
    val title = viewModel.title.get()
    val dramas = awaitDramas {
        if (title.isNullOrEmpty()) {
            requestDramaByCategory(viewModel.type.get(), viewModel.page, viewModel.pageSize, it)
        } else {
            searchDrama(title, true, viewModel.page, viewModel.pageSize, it)
        }
    }
    viewModel.types.value = when {
        dramas.isNotEmpty() -> {
            // Both branches share this page counter, so switching between category and search
            // needs a refresh to start again at page 1.
            viewModel.page++
            TypeListState.Success(dramas)
        }
        refresh -> TypeListState.Empty()
        else -> TypeListState.NoMoreData()
    }
}

/**
 * 按 [TheatreSearchViewModel.keyword] 模糊搜索短剧的一页，结果写入 [TheatreSearchViewModel.results]。
 * 刷新时从第 1 页开始；拿到数据后页码加 1。
 */
suspend fun searchTheatres(refresh: Boolean, viewModel: TheatreSearchViewModel) {
    if (refresh) viewModel.page = 1
    val dramas = awaitDramas {
        searchDrama(viewModel.keyword.get(), true, viewModel.page, viewModel.pageSize, it)
    }
    viewModel.results.value = when {
        dramas.isNotEmpty() -> {
            // A new keyword only starts from page 1 if the caller passes refresh.
            viewModel.page++
            SearchState.Success(dramas)
        }
        refresh -> SearchState.Empty()
        else -> SearchState.NoMoreData()
    }
}
