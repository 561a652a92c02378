/*
 * Request body holding only the goodsSignLink value.
 */
package com.galtario.ylb.model

data class PDDRequest(val goodsSignLink: String)
