/*
 * One page of friends; the list may be null.
 */
package com.galtario.ylb.model

data class BuddiesResponse(val list: List<Buddies>?)
