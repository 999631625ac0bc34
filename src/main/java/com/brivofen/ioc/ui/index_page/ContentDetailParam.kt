/*
 * Holds a set of content lookup and paging values in one object. Every property is nullable and
 * defaults to null, so ContentDetailParam() needs no arguments and callers set only the fields
 * they need.
 */
package com.brivofen.ioc.ui.index_page

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ContentDetailParam(
    var contentCode: String? = null,
    var searchName: String? = null,
    var id: Long? = null,
    var commentId: Long? = null,
    var dynamicId: Long? = null,
    var contentId: Long? = null,
    var videoDuration: Int? = null,
    var videoWatchedPoint: Int? = null,
    var followedUserId: Long? = null,
    var mediaType: Int? = null,
    var topicType: Int? = null,
    var status: Int? = null,
    var isFine: Boolean? = null,
    var content: String? = null,
    var keyword: String? = null,
    var title: String? = null,
    var forumId: Long? = null,
    var isHot: Boolean? = null,
    var pageSize: Int? = null,
    var pageNumber: Int? = null
) : Serializable
