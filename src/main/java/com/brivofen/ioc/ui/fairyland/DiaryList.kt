/*
 * Response wrapper that holds a list of SignHistory entries.
 */
package com.brivofen.ioc.ui.fairyland

import androidx.annotation.Keep

@Keep

data class DiaryList(
    val diaryList: List<SignHistory>
)
