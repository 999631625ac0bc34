/*
 * Holds one friend entry; every field defaults to zero or an empty string.
 */
package com.brivofen.ioc.ui.mine

import androidx.annotation.Keep

@Keep
data class FriendListItem(
    val followId: Long = 0,
    val followedUserId: Long = 0,
    val nickname: String = "",
    val userId: Long = 0,
    val headImgUrl: String = "",
    val introduction: String = "",
    val status: Int = 0
)
