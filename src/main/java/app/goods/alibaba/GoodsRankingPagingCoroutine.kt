/*
 * Coroutine body that builds the ranking pager and stores its flow on the view model. The pager
 * draws on the view model's repository, the zone entrance from the fragment arguments and the rule
 * URL.
 */
package app.goods.alibaba

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragment
import kotlinx.coroutines.CoroutineScope
import repository.GoodsRankingSourceFactory

class GoodsRankingPagingCoroutine(
    private val fragment: AlibabaGoodsRankingFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Pages hold 10 items without placeholders. cachedIn on viewModelScope keeps loaded pages
        // for later collectors, and each run replaces the stored flow with a new pager.
        fragment.viewModel.goodsFlow = Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            null,
            GoodsRankingSourceFactory(
                fragment.viewModel.repository,
                fragment.argsLazy.value.zone.entrance,
                fragment.viewModel.ruleUrl
            )
        ).flow.cachedIn(fragment.viewModel.viewModelScope)
    }
}
