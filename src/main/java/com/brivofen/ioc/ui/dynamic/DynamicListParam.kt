/*
 * Extends ListPagerParam with a mutable myFollow flag, and @Keep protects the class from
 * shrinking.
 */
package com.brivofen.ioc.ui.dynamic

import androidx.annotation.Keep

import com.brivofen.ioc.base_net.ListPagerParam

@Keep
data class DynamicListParam(var myFollow:Boolean):ListPagerParam()
