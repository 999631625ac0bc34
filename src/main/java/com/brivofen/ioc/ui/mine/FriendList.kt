/*
 * Wraps a nullable list of FriendListItem entries, so null needs handling.
 */
package com.brivofen.ioc.ui.mine

import androidx.annotation.Keep

@Keep
data class FriendList(
    val friendList: List<FriendListItem>?
)
