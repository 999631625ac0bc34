/*
 * Carries optional filter values for a content list request, building on ListPagerParam; every
 * filter defaults to null.
 */
package com.brivofen.ioc.ui.mine

import androidx.annotation.Keep

import com.brivofen.ioc.base_net.ListPagerParam

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class AppContentListParam(var searchName:String?=null,var mediaType:Int?=null
,var isHot:Boolean?=null,var isFine:Boolean?=null,var status:Int?=null):ListPagerParam(){
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var creatorType:Int?=null
}
