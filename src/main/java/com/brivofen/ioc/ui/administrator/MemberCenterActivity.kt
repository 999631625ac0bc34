/*
 * Shows the member administration menu, where each of four rows opens its own settings screen
 * through Anko's internalStartActivity, which passes the given pairs as intent extras.
 * MemberValueSetActivity serves two rows: the empirical row passes ACT_TYPE = 2 and the integral
 * row passes no extras, so that extra is the only difference between the two launches.
 */
package com.brivofen.ioc.ui.administrator

import android.os.Bundle

import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity

import kotlinx.android.synthetic.main.activity_member_center.*
import org.jetbrains.anko.internals.AnkoInternals

class MemberCenterActivity : BaseActivity() {
    fun initView() {
        stv_member_update.setOnClickListener {
            AnkoInternals.internalStartActivity(this@MemberCenterActivity, MemberUpdateActivity::class.java, arrayOf())
        }
        stv_member_empirical.setOnClickListener {
            AnkoInternals.internalStartActivity(this@MemberCenterActivity, MemberValueSetActivity::class.java, arrayOf("ACT_TYPE" to 2))
        }
        stv_member_equity.setOnClickListener {
            AnkoInternals.internalStartActivity(this@MemberCenterActivity, MemberEquityActivity::class.java, arrayOf())
        }
        stv_member_integral.setOnClickListener {
            AnkoInternals.internalStartActivity(this@MemberCenterActivity, MemberValueSetActivity::class.java, arrayOf())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initView so the synthetic row references can be resolved.
        setContentView(R.layout.activity_member_center)
        titlebar.leftImageButton.setOnClickListener {
            finish()
        }
        initView()
    }
}
