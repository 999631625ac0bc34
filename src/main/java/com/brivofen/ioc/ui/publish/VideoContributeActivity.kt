/*
 * Screen whose onCreate runs the base setup, then calls initView, which has an empty body.
 */
package com.brivofen.ioc.ui.publish

import android.os.Bundle

import com.brivofen.ioc.base.BaseActivity

class VideoContributeActivity : BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }


    fun initView() {
    }


}
