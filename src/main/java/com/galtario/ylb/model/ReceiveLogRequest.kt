/*
 * Paging request for receive logs: page size and page number.
 */
package com.galtario.ylb.model

data class ReceiveLogRequest(val size: Int, val page: Int)
