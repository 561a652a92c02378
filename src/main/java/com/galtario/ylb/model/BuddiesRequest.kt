/*
 * Paged friend list request: page number and page size.
 */
package com.galtario.ylb.model

data class BuddiesRequest(val page: Int, val size: Int)
