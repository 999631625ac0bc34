/*
 * Holds a title row's text, optional right text and an end-arrow flag.
 */
package com.brivofen.ioc.model

import androidx.annotation.Keep

@Keep
data class TitleBean(
    val title: CharSequence,
    val rightText: CharSequence? = null,
    val showArrowEnd: Boolean = true
)
