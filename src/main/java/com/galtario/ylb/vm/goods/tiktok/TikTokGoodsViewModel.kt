package com.galtario.ylb.vm.goods.tiktok

import androidx.lifecycle.ViewModel

import app.repository.TikTokGoodsRepository

class TikTokGoodsViewModel(
    private val tiktokGoodRepository: TikTokGoodsRepository
) : ViewModel() {

    /**
     * Reads the repository's goodsLive once at construction; this ViewModel keeps no goods state
     * of its own.
     */
    val goodsLive = tiktokGoodRepository.goodsLive
}
