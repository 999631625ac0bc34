/*
 * Holds the values of one publish submission: text, keywords, video and image data, category,
 * forum, label and the hot-date range. Every property is a mutable var with a default, so an
 * instance can start empty and be filled field by field.
 */
package com.brivofen.ioc.ui.publish

import androidx.annotation.Keep

@Keep
data class PublishSubmitModel(

    /**
     * 关键词参数数组
     */
    var keywordListParams: ArrayList<KeywordListParamsItem> = arrayListOf(),

    /**
     * 审核状态
     */
    var auditType: Int = 0,

    /**
     * 简介
     */
    var briefIntroduction: String = "",
    var title: String = "",
    var content: String = "",
    var videoUrl: String = "",
    var videoPath: String = "",
    var videoStatus: Int = 0,
    var videoName: String = "",
    var id: Long = 0L,

    /**
     * 内容类型
     */
    var contentType: Int  = 0,

    /**
     * 是否动态
     */
    var isDynamics: Boolean = false,
    var thumbImgUrl: String = "",

    /**
     * 创建者类型
     */
    var creatorType: Int = 0,

    /**
     * 是否为优质内容
     */
    var isFine: Boolean = true,
    var dynamicDescription: String = "",

    /**
     * 媒体类型
     */
    var mediaType : Int = 0,

    /**
     * 内容链接
     */
    var url: String  = "",
    var coverImgUrl: String = "",
    var imgUrl: String = "",
    var hotEndDate: String = "",
    var videoDuration: Long = 0L,
    var enableHotDate: Boolean = true,
    var categoryId: Long = 0L,
    var categoryName: String = "",
    var forumId: Long? = null,
    var forumName: String = "",
    var hotBeginDate: String = "",
    var isHot: Boolean = true,
    var lableId: Long = 0L,
    var lableName: String = "",
    var status: Int = 0
)
