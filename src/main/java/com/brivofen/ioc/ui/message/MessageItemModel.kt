/*
 * Response holding one page of messages; msgList may be null.
 */
package com.brivofen.ioc.ui.message

import androidx.annotation.Keep

@Keep
data class MessageItemModel(
    val msgList: List<MsgListItem>?,
)
