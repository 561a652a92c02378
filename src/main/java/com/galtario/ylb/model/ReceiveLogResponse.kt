/*
 * One page of ReceiveLog entries, with a nullable list, plus the reply's total.
 */
package com.galtario.ylb.model

data class ReceiveLogResponse(val list: List<ReceiveLog>?, val total: Int)
