package paging

import androidx.databinding.ObservableField
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.repository.AlibabaRepository
import com.galtario.ylb.model.alibaba.AssistGoods

/**
 * Pages of the user's assist records for the repository's current assistRecord request
 * (shop/v1/assist/records), starting at its page. [count] gets the number of records of the
 * last loaded page, [total] the number loaded so far by this source.
 */
class AssistRecordPagingSource(
    private val repository: AlibabaRepository,
    private val count: ObservableField<Int>,
    private val total: ObservableField<Int>,
) : PagingSource<Int, AssistGoods>() {

    private var loaded = 0

    override fun getRefreshKey(state: PagingState<Int, AssistGoods>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AssistGoods> {
        val req = repository.assistRecord.value!!
        val page = params.key ?: req.page
        return try {
            val data = repository.alibabaService.getAssistRecords(req.copy(page = page)).data?.list ?: emptyList()
            loaded += data.size
            count.set(data.size)
            total.set(loaded)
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
