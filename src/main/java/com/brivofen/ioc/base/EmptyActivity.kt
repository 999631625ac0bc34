/*
 * A BaseActivity with no content of its own; initView is empty.
 */
package com.brivofen.ioc.base

import android.os.Bundle

class EmptyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {

    }
}
