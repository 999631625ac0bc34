package com.brivofen.ioc.ui.administrator

import androidx.annotation.Keep

/**
 * @desc: 文字内容实体类
 */
@Keep
data class MemberTitleItem(
        val title: String,
        val title2: String,
        val title3: String? = null)
