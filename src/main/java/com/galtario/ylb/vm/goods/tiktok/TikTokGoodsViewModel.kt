package com.galtario.ylb.vm.goods.tiktok

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galtario.ylb.model.tiktok.ListGoodsRequest

import app.repository.TikTokGoodsRepository

class TikTokGoodsViewModel(
    private val tiktokGoodRepository: TikTokGoodsRepository
) : ViewModel() {

    /**
     * Gives category pages the repository's goods LiveData; refreshEvent is this same instance, so
     * observers of either see each change of the request.
     */
    val goodsLive = tiktokGoodRepository.goodsLive

    /**
     * Returns the constructor's repository itself.
     */
    val repository: TikTokGoodsRepository
        get() = tiktokGoodRepository

    /**
     * The category pages reload whenever the goods request changes.
     */
    val refreshEvent: LiveData<ListGoodsRequest> = goodsLive
}
