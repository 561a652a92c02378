package com.galtario.ylb.model

/**
 * The gold-bean balance and the goods category tabs of the gold-bean centre.
 */
data class GoldBeanPanelResponse(val gbnNumber: String, val tabList: List<GoldBeanGoodsTabs>)
