/*
 * Backs a goods detail page. detailState carries the loaded detail, goodsDetail maps it to
 * LiveData for binding, and selectedSpecLive holds the spec picked by key. createAssist either
 * creates a new assist or reuses the existing one, then returns the serial or the share link
 * depending on the share type. After a new assist is created, the imported refreshGoodsDetail is
 * launched to reload the detail.
 */
package com.galtario.ylb.vm.goods.alibaba

import alibabaui.GoodsDetailIdle
import alibabaui.GoodsDetailLoaded
import alibabaui.GoodsDetailState
import alibabaui.ShareType
import alibabaui.refreshGoodsDetail
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.galtario.ylb.model.alibaba.AlibabaGoodsDetail
import com.galtario.ylb.model.alibaba.AssistCreateRequest
import com.galtario.ylb.model.alibaba.SpecItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import app.repository.AlibabaRepository
import app.util.launchInScope

class AlibabaGoodsDetailViewModel(
    val alibabaGoodRepository: AlibabaRepository
) : ViewModel() {

    val detailState = MutableStateFlow<GoodsDetailState>(GoodsDetailIdle)
    /**
     * The same object as detailState, not a read-only view, so a write through either name reaches
     * the same collectors.
     */
    val detailFlow = detailState
    val  events = MutableSharedFlow<Any>()  //事件通道
    val  eventFlow = events.asSharedFlow()
    val selectedSpecLive = MutableLiveData<SpecItem>()  //所选规格
    // 仅用于暴露只读 LiveData，不参与写赋值
    val specLive: LiveData<SpecItem>  = selectedSpecLive
    // The names the detail page's binding reads.
    val selectedSpec: LiveData<SpecItem> = selectedSpecLive
    /**
     * Null while the state is not GoodsDetailLoaded; asLiveData collects only while the LiveData
     * is observed.
     */
    val goodsDetail: LiveData<AlibabaGoodsDetail?> = detailState.map { (it as? GoodsDetailLoaded)?.goodsDetail }.asLiveData()
    val errors = MutableLiveData<Any>()
    val toast = MutableLiveData<Any>()

    /**
     * 选择规格
     */
    fun selectSpec(specKey: String) {
        // Does nothing unless a detail is loaded.
        var detail = (detailState.value as? GoodsDetailLoaded) ?: return
        // Each matching key is assigned in turn, so with duplicate keys the last match wins; an
        // unknown key leaves the selection unchanged.
        detail.goodsDetail.specItem.forEach {
            if (it.specKey==specKey){
                selectedSpecLive.value = it
            }
        }
    }

    /**
     * 发起助力
     */
    suspend fun createAssist(timestamp: Long, alibabaGoodsDetail: AlibabaGoodsDetail, shareType : ShareType, entrance:Long?): String? {
        val assist = alibabaGoodsDetail.assistInfo
        // Only status -1 creates a new assist; any other status returns the serial or link already
        // in assistInfo without calling the repository.
        if(assist.assistStatus == -1) {
            val goodsId = assist.goodsId
            // 优先用当前选中的规格 key，兜底用详情中的
            val specKey = specLive.value?.specKey ?: assist.specKey
            // Suspends until the repository returns a Result; the 1 and the entrance are passed as
            // they are.
            val result = alibabaGoodRepository.createAssist(
                AssistCreateRequest(timestamp, goodsId, specKey, 1, entrance)
            )
            // Launched without waiting, so the refresh runs whether the create succeeded or
            // failed, and it may finish after this method returns.
            launchInScope(this) { refreshGoodsDetail(this@AlibabaGoodsDetailViewModel, false) }
            // A failed Result gives null here, so the caller gets null instead of an exception.
            val resp = result.getOrNull()
            return if (resp != null) {
                when (shareType) {
                    ShareType.codeShare -> resp.assist.assistSn
                    ShareType.linkShare -> resp.assist.assistShareUrl
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                null
            }
        }else{
            return when (shareType) {
                ShareType.codeShare -> assist.assistSn
                ShareType.linkShare -> assist.assistShareUrl
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Uses the same cast as selectSpec; returns null when no detail is loaded.
     */
    fun currentDetail(): GoodsDetailLoaded? {
        return detailState.value as? GoodsDetailLoaded
    }
}
