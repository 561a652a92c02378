package com.galtario.ylb.vm.goods.tiktok

/**
 * 抖音商品首页选中的分类
 */
class TikTokGoodCategories
