/*
 * Keeps the live list request in a LiveData and builds a live paging source from its current
 * value.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.TikTokApi
import com.galtario.ylb.model.tiktok.TikTokLiveRequest
import com.galtario.ylb.repo.paging.goods.tiktok.TikTokLivePagingSource

class LiveRepository(val api: TikTokApi) {

    val liveRequest = MutableLiveData(TikTokLiveRequest())
    val requestLive: LiveData<TikTokLiveRequest> = liveRequest

    fun livePagingSource() = TikTokLivePagingSource(api, liveRequest.value)
}
