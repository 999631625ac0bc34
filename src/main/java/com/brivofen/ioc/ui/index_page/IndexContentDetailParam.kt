package com.brivofen.ioc.ui.index_page

import androidx.annotation.Keep
import com.brivofen.ioc.base_net.ListPagerParam

/** 帖子详情入参 */

@Keep
data class IndexContentDetailParam(
    var searchName: String? = null,
    var categoryId: Long? = null,
    var contentId: Long? = null,
    var topicType: Int? = null,
    val mediaType: Int? = null,
    var isFine: Boolean? = null,
    var title: String? = null,
    var forumId: Long? = null,
    var isNeedPadding0: Boolean? = false,
    var isHot: Boolean? = null,
) : ListPagerParam(), java.io.Serializable
