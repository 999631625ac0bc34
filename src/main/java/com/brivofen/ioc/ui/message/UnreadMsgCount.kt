/*
 * Carries an unread message count, which defaults to zero.
 */
package com.brivofen.ioc.ui.message

import androidx.annotation.Keep

@Keep
data class UnreadMsgCount(

    val msgCount: Int=0
)
