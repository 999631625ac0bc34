/*
 * Hosts a single DynamicFragment, built with no argument, inside mine_dynamic_layout.
 */
package com.brivofen.ioc.ui.dynamic

import android.os.Bundle

import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity

class MineDynamicActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_dynamic)
        initView()

    }

    private fun initView() {
        // showFragment needs mine_dynamic_layout to exist, so it must run after setContentView.
        showFragment(R.id.mine_dynamic_layout, DynamicFragment.FACTORY.newInstance())
    }


}
