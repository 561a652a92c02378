package com.galtario.ylb.model.alibaba

/**
 * 一个拼团; hasJoined 0 means the user has not joined it.
 */
data class GroupBuying(
    val id: Long,
    val hasJoined: Int,
    val groupNumber: Int,
    val joinNumber: Int,
    val remainSecond: Long,
    val avatars: List<String>
) {
    fun needFriendsCount(): Int = groupNumber - joinNumber
}
