package repository

import androidx.lifecycle.MutableLiveData
import app.repository.AlibabaRepository
import com.galtario.ylb.model.alibaba.AssistListRequest
import paging.AssistListPagingSource

/**
 * Builds the ranking's paging source: the assist goods of the zone [entrance], from page 1 in
 * pages of 10; each page posts the zone's rule link to [ruleUrl].
 */
class GoodsRankingSourceFactory(
    private val repository: AlibabaRepository,
    private val entrance: Int,
    private val ruleUrl: MutableLiveData<String>
) : () -> AssistListPagingSource {
    override fun invoke(): AssistListPagingSource =
        AssistListPagingSource(repository, MutableLiveData(AssistListRequest(1, 10, 0, null, entrance, null)), ruleUrl)
}
