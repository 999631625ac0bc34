/*
 * Author profile record with follow, blacklist and fan-count fields; shareDetail, declared in the
 * body, stays out of the generated equals, hashCode, copy and toString.
 */
package com.brivofen.ioc.ui.detail.model

import androidx.annotation.Keep

@Keep
data class AuthorDetail(
    var isFollow: Boolean = false, //是否关注
    var isBlack: Boolean = false, //是否是黑名单
    var isBlacked: Boolean = false, //是否被拉黑
    val createUserId: Long = 0L, //用户id
    var fansNum: Int = 0, //粉丝数量
    val headImgUrl: String = "", //头像
    val nickname: String = "", //昵称
    val username: String = ""
){
    var shareDetail :ShareDetail? = null
}
