/*
 * Ad unit request; loadType carries an AdLoadType.type value.
 */
package com.galtario.ylb.model

data class AdUnitRequest(val loadType: Int, val pageCode: Int, val rewardType: Int)
