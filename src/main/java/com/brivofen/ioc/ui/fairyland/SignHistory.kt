/*
 * Holds one log entry and derives display text from it. dateStr is the log up to its first space;
 * a log with no space gives -1 there, and subSequence throws.
 */
package com.brivofen.ioc.ui.fairyland

import android.graphics.Color
import androidx.annotation.Keep
import me.gujun.android.span.span

@Keep
data class SignHistory(
    val createTime: String = "",
    var type: Int = 0,
    val log: String = ""
) {
    /**
     * description .获取日期
     */
    val dateStr: CharSequence
        get() = {
            log.subSequence(0, log.indexOfFirst { it == ' ' })
        }()
    /**
     * Type 2 yields a fixed label; any other type builds a two-part span.
     */
    val contentStr: CharSequence
        get() = if (type == 2) {
            "新增观照日记"
        } else {
            span{
                span{
                    text = "每日签到 经验"
                }
                span{
                    // Takes the log from the first "+" to its end, so a log ending "+5" shows "+5"
                    // in color; a log with no "+" makes subSequence throw.
                    text = log.subSequence(log.indexOf("+"),log.length)
                    textColor = Color.parseColor("#F2A82D")
                }

            }

        }

}
