/*
 * Holds home-screen UI state: the selected tab as a data-binding field, and a banner state flow
 * that starts with an empty list and that callers write directly.
 */
package com.galtario.ylb.vm.home

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.home.state.BannerUiState

import kotlinx.coroutines.flow.MutableStateFlow

import app.repository.AlibabaRepository

class HomeMainViewModel(private val alibabaGoodRepository: AlibabaRepository) : ViewModel() {

    val selectedTab = ObservableField<InspirationTabEntity>()

    val banners = MutableStateFlow<BannerUiState>(BannerUiState(emptyList()))

}
