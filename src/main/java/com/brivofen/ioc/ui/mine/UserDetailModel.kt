/*
 * Holds a user profile decoded by Gson; since every property has a default, missing JSON keys
 * leave empty strings or zero, and @Keep keeps the class under shrinking.
 */
package com.brivofen.ioc.ui.mine

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserDetailModel(
    @SerializedName("birthday")
    var birthday: String = "",
    @SerializedName("headImgUrl")
    var headImgUrl: String = "",
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("introduction")
    var introduction: String = ""
)
