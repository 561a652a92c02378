/*
 * Passes each PagingData it is invoked with to the adapter at the fragment's
 * cheapGoodsAdapter.value, through a suspending submitData call.
 */
package app.goods.alibaba

import androidx.paging.PagingData
import com.galtario.ylb.model.tiktok.GoodListChild
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaCheapGoodsFragment

class CheapGoodsPagingCollector(val fragment: AlibabaCheapGoodsFragment) :
    suspend (PagingData<GoodListChild>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<GoodListChild>) {
        fragment.cheapGoodsAdapter.value.submitData(pagingData)
    }
}
