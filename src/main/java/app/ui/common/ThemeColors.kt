/*
 * Supplies the primary color, read from the default shared preferences under "color" with
 * colorPrimary as the fallback, and a checked/unchecked ColorStateList built from it.
 */
package app.ui.common

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.brivofen.ioc.R

object ThemeColors {
    fun getPrimaryColor(context: Context): Int {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val defaultColor = ContextCompat.getColor(context, R.color.colorPrimary)
        val color = sp.getInt("color", defaultColor)
        // A stored color is kept only if it is 0 or fully opaque. For example, 0x80FF0000 has
        // alpha 128, so colorPrimary is returned instead.
        return if (color == 0 || Color.alpha(color) == 255) color else defaultColor
    }

    fun getColorStateList(context: Context): ColorStateList {
        val colors = intArrayOf(
            getPrimaryColor(context),
            ContextCompat.getColor(context, R.color.grey_666)
        )
        // The empty state set matches any state, so it must come last. Views that are not checked
        // get grey_666.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked),
            intArrayOf()
        )
        return ColorStateList(states, colors)
    }
}
