package com.brivofen.ioc.ui.index_page

import androidx.annotation.Keep

/**
 * 帖子列表数据类
 */
@Keep
data class IndexContentDetails(val indexContentDetails: List<IndexContentDetailsItem>?)
