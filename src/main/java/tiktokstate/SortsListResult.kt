/*
 * Being sealed, the interface lets a when over these states be exhaustive; the two success states
 * hold items or the full response.
 */
package tiktokstate

import com.galtario.ylb.model.tiktok.FirstCateId
import com.galtario.ylb.model.tiktok.GoodsCatesSortsResponse

/**
 * 抖音商品分类列表的加载状态
 */
sealed interface SortsListResult

object SortsLoading : SortsListResult

data class SortsLoaded(val items: List<FirstCateId>) : SortsListResult

data class SortsSuccess(val response: GoodsCatesSortsResponse) : SortsListResult

data class SortsError(val error: Throwable) : SortsListResult
