/*
 * Groups the newest system, like and comment message entries together.
 */
package com.brivofen.ioc.ui.message

import androidx.annotation.Keep

@Keep
data class NewestMsg(

    val sysNewMsg: CommentNewMsg,
    val likeNewMsg: CommentNewMsg,
    val commentNewMsg: CommentNewMsg
)
