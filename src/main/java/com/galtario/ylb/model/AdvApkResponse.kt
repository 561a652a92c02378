/*
 * Reply carrying the promoted apps as a non-null list.
 */
package com.galtario.ylb.model

data class AdvApkResponse(val list: List<AdvApk>)
