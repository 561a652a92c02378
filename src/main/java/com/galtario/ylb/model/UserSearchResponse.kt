/*
 * Search reply holding the found GoldBeanUser, or null.
 */
package com.galtario.ylb.model

data class UserSearchResponse(val user: GoldBeanUser?)
