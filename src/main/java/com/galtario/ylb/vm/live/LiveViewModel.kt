/*
 * Holds the live page's text input, an item-update signal and a paging flow of live entries in
 * pages of ten, cached in the view model scope so collectors share one stream.
 */
package com.galtario.ylb.vm.live

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.repository.LiveRepository

class LiveViewModel(val liveRepository: LiveRepository) : ViewModel() {

    @JvmField
    val inputText = ObservableField<String>()

    val itemUpdate = MutableLiveData<Boolean>()

    val pagingFlow = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { liveRepository.livePagingSource() }
    ).flow.cachedIn(viewModelScope)
}
