/*
 * Holds the goods list request in a LiveData, fetches category and sort data, and builds goods
 * paging sources from the current request plus a chosen category.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.TikTokApi
import com.galtario.ylb.model.tiktok.FirstCateId
import com.galtario.ylb.model.tiktok.GoodsCatesSortsResponse
import com.galtario.ylb.model.tiktok.ListGoodsRequest
import com.galtario.ylb.repo.paging.goods.tiktok.TiktokGoodPagingSource
import util.safeApiCall

class TikTokGoodsRepository(val tikTokApi: TikTokApi) {

    val requestLiveData = MutableLiveData(ListGoodsRequest())
    val goodsLive: LiveData<ListGoodsRequest> = requestLiveData

    suspend fun fetchCategories(): Result<GoodsCatesSortsResponse> = safeApiCall {
        tikTokApi.getGoodsSorts().data!!
    }

    /**
     * The chosen category replaces the current request's category; the other fields are kept.
     */
    fun goodsPagingSource(cate: FirstCateId): TiktokGoodPagingSource {
        // When the LiveData has no value, a default request carrying only that category is used.
        val request = requestLiveData.value?.copy(firstCateId = cate.value) ?: ListGoodsRequest(firstCateId = cate.value)
        return TiktokGoodPagingSource(tikTokApi, request)
    }
}
