/*
 * Holds one points rule from the server list and turns its numeric getType code into a Chinese
 * action label for display. It also carries observable fields that a data-bound row can read and
 * edit.
 */
package com.brivofen.ioc.ui.administrator

import androidx.annotation.Keep
import androidx.databinding.ObservableField

/**
 * 积分层级规则显示item实体类
 */
@Keep
data class MemberPointItem(
        val createTime: String,
        val createUserId: Long,
        val dailyToplimit: String,
        val defaultValue: Int,
        val getType: String,
        val getValue: Int,
        val id: Long,
        val modifyTime: String,
        val modifyUserId: Long,
) {
    /**
     * getType is parsed on every call. Codes 1 to 7 map to labels, and any other number gives an
     * empty string. Non-numeric text makes toInt throw NumberFormatException.
     */
    fun getGetTypeStr(): CharSequence {
        return when (getType.toInt()) {
            1 -> {
                "发布视频"
            }
            2 -> {
                "发布文章"
            }
            3 -> {
                "每日打卡"
            }
            4 -> {
                "评论"
            }
            5 -> {
                "点赞"
            }
            6 -> {
                "回复"
            }
            7 -> {
                "转发"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 单日上限
     */
    var dailyToplimitValue: ObservableField<String>? = null

    /**
     * 设置可编辑的value
     */
    var value: ObservableField<String>? = null
    var isLastItem = false
}
