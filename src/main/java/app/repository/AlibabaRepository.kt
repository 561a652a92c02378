/*
 * Wraps the goods and address APIs, plus the user repository reached through authRepository, in
 * suspend calls, most of which return the response's data field. Those calls unwrap the response
 * with !!, so a missing data field becomes an exception inside the safeApiCall block. Three
 * MutableLiveData fields hold request parameters for goods, assist lists and assist records. Only
 * the assist-record one is changed here, through setAssistRecordPage, and the fetch methods never
 * read any of them.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import api.AddressApi
import api.GoodsApi
import com.galtario.ylb.model.AddressDetailsRequest
import com.galtario.ylb.model.TraceId
import com.galtario.ylb.model.alibaba.AlibabaGoodsDetailRequest
import com.galtario.ylb.model.alibaba.AssistActivityRequest
import com.galtario.ylb.model.alibaba.AssistCreateRequest
import com.galtario.ylb.model.alibaba.AssistListRequest
import com.galtario.ylb.model.alibaba.AssistPkRankRequest
import com.galtario.ylb.model.alibaba.AssistRecordRequest
import com.galtario.ylb.model.alibaba.GroupBuyingDetailRequest
import com.galtario.ylb.model.alibaba.OrderCreateRequest
import com.galtario.ylb.model.tiktok.GoodsCategoriesRequest
import com.galtario.ylb.model.tiktok.GoodsCategoriesType
import com.galtario.ylb.model.tiktok.GoodsListRequest
import ui.PageOption
import util.safeApiCall
import java.util.ArrayList

class AlibabaRepository(
        val alibabaService: GoodsApi,
        val addressService: AddressApi,
        private val authRepository: AuthRepository,
        ) {


    val goodsList = MutableLiveData(
        GoodsListRequest(null, null, null, null, null, 0)
    )

    val assistList = MutableLiveData(
        AssistListRequest(
            1, 10, 3, null, 2, null
        )
    )
    /**
     * An alias of assistList, not a copy: both names refer to one MutableLiveData, so a value set
     * through either is seen by observers of both.
     */
    val assistListShared = assistList

    val assistRecord = MutableLiveData(
        AssistRecordRequest(
            0, 2, 1, 10, null
        )
    )
    val assistRecordShared = assistRecord


    // Every call below runs through safeApiCall and hands back a Result.
    suspend fun fetchAssistActivity(request: AssistActivityRequest) = safeApiCall {
        alibabaService.getAssistActivity(
            request
        ).data!!
    }


    suspend fun createAssist(request: AssistCreateRequest) = safeApiCall {
        alibabaService.createAssist(
            request
        ).data!!
    }




    suspend fun fetchDefaultInfo() = safeApiCall { addressService.getAddressDetails(AddressDetailsRequest(null)).data!! }
    /**
     * getOrThrow turns a failed result from the user repository into an exception, so the failure
     * is thrown inside the safeApiCall block instead of being returned as a value.
     */
    suspend fun fetchUserProfile() = safeApiCall { authRepository.userRepository.fetchUserProfile(TraceId.User.Init).getOrThrow() }
    suspend fun fetchGroupBuyingDetail(request: GroupBuyingDetailRequest) = safeApiCall { alibabaService.getGroupBuyingDetail(request).data!! }
    suspend fun fetchRecommendations() = safeApiCall { alibabaService.getHomeRecommend().data!! }

    suspend fun fetchBanners() = safeApiCall { alibabaService.getHomeRecommend().data!! }

    suspend fun fetchGoodsByCategory(
            categoryId: Int,
            priceMax: Int,
            priceMin: Int,
            type: GoodsCategoriesType
    ) = safeApiCall { alibabaService.getGoodsCategories(GoodsCategoriesRequest(categoryId, priceMax, priceMin, type.type)).data!! }

    /**
     * Named arguments send zero for the category and both price bounds, so only the type varies;
     * fetchGoodsByCategory then passes type.type into the request.
     */
    suspend fun fetchGoodsByCategoryAll(type: GoodsCategoriesType) = fetchGoodsByCategory(
            categoryId = 0,
            priceMin = 0,
            priceMax = 0,
            type = type
    )

    suspend fun fetchGoodsList(
            request: GoodsListRequest
    ) = safeApiCall {
        alibabaService.listGoods(request).data!!
    }


    /**
     * status is narrowed from Long to Int, and the request is filled in order with page.page,
     * page.size, status, a null fourth field, trackingNumber and title.
     */
    suspend fun fetchPagedItems(
            embedList: ArrayList<*>,
            status: Long,
            page: PageOption,
            title: String,
            trackingNumber: Int
    ) = safeApiCall {
        alibabaService.listAssists(
            AssistListRequest(page.page, page.size, status.toInt(), null, trackingNumber, title)
        ).data!!
    }


    suspend fun fetchGoodsDetail(
        request: AlibabaGoodsDetailRequest
    ) = safeApiCall { alibabaService.getAlibabaGoodsDetail(request).data!! }


    suspend fun createOrder(request: OrderCreateRequest) = safeApiCall { alibabaService.createOrder(request).data!! }

    suspend fun fetchAssistPkRank(
            request: AssistPkRankRequest
    ) = safeApiCall { alibabaService.getAssistPkRank(request).data!! }


    suspend fun fetchAlibabaOrders() = safeApiCall { alibabaService.getFlashPanel().data!! }

    fun setAssistRecordPage(newPage: Int) {
        // copy(newPage) replaces only the first constructor property (0 in the initial request)
        // and keeps the rest; when the current value is null the result stays null. LiveData.value
        // may only be set on the main thread.
        assistRecord.value = assistRecord.value?.copy(newPage)
    }



}
