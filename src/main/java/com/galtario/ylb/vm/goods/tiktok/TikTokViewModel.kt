/*
 * Backs the TikTok screens. It resolves a goods or live link through the repository and exposes
 * the repository's goods and live request LiveData. When cleared, it blanks the third field of
 * both stored requests, but only if a keyword request was set.
 */
package com.galtario.ylb.vm.goods.tiktok

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import app.repository.TikTokRepository
import app.util.AppDispatchers

import com.galtario.ylb.model.TikTokToken
import com.galtario.ylb.model.TikTokYYGRequest

class TikTokViewModel(
    private val application: Application,
    private val tiktokRepository: TikTokRepository
) : AndroidViewModel(application) {

    val keywordState = ObservableField<TikTokYYGRequest?>()

    val goodsLive = tiktokRepository.goodRequestView

    val detailLive = tiktokRepository.liveRequestView

    val repository: TikTokRepository
        get() = tiktokRepository

    /**
     * The one-fen and one-yuan lists reload whenever the goods request changes.
     */
    val yfgRefreshEvent: LiveData<TikTokYYGRequest> = goodsLive

    /**
     * Same instance as yfgRefreshEvent and goodsLive.
     */
    val yygRefreshEvent: LiveData<TikTokYYGRequest> = goodsLive

    val launcher = TikTokLauncher(application)

    val dispatchers = AppDispatchers

    /**
     * goodLink wins when both links are given, and nothing is fetched when both are null: the
     * result is then success(null). For example, (null, "x") calls fetchLiveLink("x").
     */
    suspend fun fetchTikTokGoods(goodLink: String?, liveLink: String?): Result<TikTokToken?> {
        return when {
            goodLink != null -> tiktokRepository.fetchGoodLink(goodLink)
            liveLink != null -> tiktokRepository.fetchLiveLink(liveLink)
            else -> Result.success(null)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs only when keywordState holds a request; a stored request that is null stays null.
        if (null != keywordState.get()) {
            // Keeps the first two fields of each request and clears the third.
            val goodRequestState = tiktokRepository.goodRequestState
            goodRequestState.value = goodRequestState.value?.let { it.copy(it.component1(), it.component2(), null) }
            val liveRequestState = tiktokRepository.liveRequestState
            liveRequestState.value = liveRequestState.value?.let { it.copy(it.component1(), it.component2(), null) }
        }
    }
}
