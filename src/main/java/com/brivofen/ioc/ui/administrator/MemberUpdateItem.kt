/*
 * Holds one membership level row and chooses its grade icon from the level string.
 */
package com.brivofen.ioc.ui.administrator

import androidx.annotation.Keep

@Keep
data class MemberUpdateItem(
        var createTime: String,
        var createUserId: Long,
        var id: Long,
        var level: String,
        var colorName: String,
        var colorNumber: String,
        var modifyTime: String,
        var modifyUserId: Long,
        var colorId: Long,
        var upgradeExp: Int) {
    // drawable resource id of the grade icon for the level
    fun getGradeIconRes(): Int {
        // level is parsed on every call. Levels 1 to 9 each have their own icon, any other number
        // gets the else icon, and non-numeric text makes toInt throw NumberFormatException.
        return when (level.toInt()) {
            1 -> 2131689536
            2 -> 2131689541
            3 -> 2131689540
            4 -> 2131689534
            5 -> 2131689533
            6 -> 2131689538
            7 -> 2131689537
            8 -> 2131689532
            9 -> 2131689535
            else -> 2131689539
        }
    }

    var isLastItem = false
}
