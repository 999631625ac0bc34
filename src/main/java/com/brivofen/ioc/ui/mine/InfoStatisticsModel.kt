/*
 * Carries a user's profile counts and experience figures, and maps them to a progress percentage
 * and a level badge.
 */
package com.brivofen.ioc.ui.mine

import androidx.annotation.Keep
import com.brivofen.ioc.R
import com.google.gson.annotations.SerializedName

@Keep
data class InfoStatisticsModel(
    @SerializedName("headImgUrl")
    val headImgUrl: String = "",
    /**粉丝数*/
    @SerializedName("fansNumber")
    val fansNumber: Int = 0,
    /**昵称*/
    @SerializedName("nickname")
    val nickname: String = "",
    /**动态数*/
    @SerializedName("dynamicNumber")
    val dynamicNumber: Int = 0,
    /**关注数*/
    @SerializedName("followNumber")
    val followNumber: Int = 0,
    val curExp: Int = 0,
    val curLevelExp: Int = 0,
    val memberlevel: Int = 0,
    val isAdmin: Boolean = false,
) {
    fun getExpPb(): Int {
        // Float math gives a whole percent: curExp 30 of curLevelExp 120 is 3000/120 = 25; a zero
        // curLevelExp throws no exception.
        return (100.toFloat() * curExp / curLevelExp).toInt()
    }

    fun getGradeIconRes(): Int {
        // Levels 1 to 9 get their own badge; 0, negatives and anything above 9 get lv0.
        return when (memberlevel) {
            1 -> R.mipmap.lv1
            2 -> R.mipmap.lv2
            3 -> R.mipmap.lv3
            4 -> R.mipmap.lv4
            5 -> R.mipmap.lv5
            6 -> R.mipmap.lv6
            7 -> R.mipmap.lv7
            8 -> R.mipmap.lv8
            9 -> R.mipmap.lv9
            else -> R.mipmap.lv0
        }
    }
}
