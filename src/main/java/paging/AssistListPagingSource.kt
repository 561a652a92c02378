package paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.repository.AlibabaRepository
import com.galtario.ylb.model.alibaba.AssistGoods
import com.galtario.ylb.model.alibaba.AssistListRequest

/**
 * Pages of assist goods for the current value of [request] (shop/v1/assist/list), starting at
 * its page; each loaded page posts the zone's rule link, when the reply has one, to [ruleUrl].
 */
class AssistListPagingSource(
    private val repository: AlibabaRepository,
    private val request: MutableLiveData<AssistListRequest>,
    private val ruleUrl: MutableLiveData<String>,
) : PagingSource<Int, AssistGoods>() {

    override fun getRefreshKey(state: PagingState<Int, AssistGoods>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AssistGoods> {
        val req = request.value!!
        val page = params.key ?: req.page
        return try {
            val response = repository.alibabaService.listAssists(req.copy(page = page)).data
            response?.ruleUrl?.let { ruleUrl.postValue(it) }
            val data = response?.list ?: emptyList()
            LoadResult.Page(
                data = data,
                prevKey = if (page == req.page) null else page - 1,
                nextKey = if (data.isEmpty()) null else page + 1,
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
