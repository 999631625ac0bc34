/*
 * Scales a colour-transition pager title between minScale and full size as its page is entered or
 * left, alongside the colour change done by the parent class.
 */
package com.brivofen.ioc.weight

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 带scale动画的SimplePagerTitleView
 */
class ScaleTransitionPagerTitleView(context: Context) :
    ColorTransitionPagerTitleView(context) {
    var minScale: Float = 0.7f

    /**
     * Grows from minScale to 1. With minScale 0.7, enterPercent 0.5 gives 0.85 and enterPercent 1
     * gives 1.0.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    /**
     * Shrinks from 1 to minScale. With minScale 0.7, leavePercent 0.5 gives 0.85 and leavePercent
     * 1 gives 0.7.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }
}
