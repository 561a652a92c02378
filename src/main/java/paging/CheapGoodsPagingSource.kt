package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galtario.ylb.model.tiktok.GoodListChild
import com.galtario.ylb.vm.goods.alibaba.AlibabaCheapGoodsViewModel

/**
 * Pages of the cheap-goods zone list: the view model's current listRequest with the page set,
 * sent to shop/v1/goods/lists. The first page is the request's page, or 1.
 */
class CheapGoodsPagingSource(
    private val viewModel: AlibabaCheapGoodsViewModel,
) : PagingSource<Int, GoodListChild>() {

    override fun getRefreshKey(state: PagingState<Int, GoodListChild>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodListChild> {
        val request = viewModel.listRequest.value!!
        val first = request.page ?: 1
        val page = params.key ?: first
        return try {
            val data = viewModel.alibabaGoodRepository.alibabaService.listGoods(request.copy(page = page)).data?.list ?: emptyList()
            LoadResult.Page(
                data = data,
                prevKey = if (page == first) null else page - 1,
                nextKey = if (data.isEmpty()) null else page + 1,
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
