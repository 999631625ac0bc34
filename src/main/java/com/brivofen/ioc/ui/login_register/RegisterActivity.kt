/*
 * Runs the first step of registration or password reset, picked by the IS_REGISTER extra (1
 * registers, any other value resets). Requesting a code starts a 60-second countdown on the button
 * and calls getCode or getResetCode. The next button verifies the number and code through checkMsg
 * or checkResetMsg. It then hands the mode and the filled RegisterSubmit to ResetPassWordActivity
 * and closes. A single RegisterSubmit is made in initView and reused by every next-button tap, so
 * it holds the most recent entries.
 */
package com.brivofen.ioc.ui.login_register

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.publish.ConfirmContractActivity
import com.xuexiang.xui.utils.StatusBarUtils

import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_register.*

import me.gujun.android.span.span

import org.jetbrains.anko.startActivity

/**
 * 功能描述：注册
 * 1、点击发送验证码 倒计时1分钟
 */
class RegisterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        StatusBarUtils.translucent(this)
        // Set before initView because the click handlers built there branch on mode. A missing
        // extra falls back to 1 (register).
        mode = intent.getIntExtra("IS_REGISTER", 1)
        initView()
    }

    // 1: register, 2: forgotten password
    private var mode: Int = 1

    fun initView() {
        val registerSubmit = RegisterSubmit()
        stv_title.M {
            finish()
        }
        btn_get_verify_code.setOnClickListener {
            if (!et_phone_number.R()) return@setOnClickListener
            // Disabled so that a second countdown cannot start while one is running. Only the last
            // tick re-enables it.
            btn_get_verify_code.isEnabled = false
            // interval emits 0 at once and then one value per second, and take(61) keeps 0..60.
            // Ticks 0..59 show "60秒" down to "1秒", and tick 60, about a minute after the tap,
            // restores the label and the button. The subscription is kept in mDisposables.
            mDisposables.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .take(61)
                .subscribe(Consumer {
                    if (it == 60L) {
                        btn_get_verify_code.setText(getString(R.string.get_verify_code))
                        btn_get_verify_code.isEnabled = true
                    } else {
                        btn_get_verify_code.setText("${60 - it}秒")
                    }
                }))

            // The code request is sent apart from the countdown, so a failed request does not
            // reset the button early.
            val getCodeSubmit = GetCodeSubmit(et_phone_number.editValue)

            (if (mode == 1) {
                ApiClient.apiService.getCode(getCodeSubmit)
            } else {
                ApiClient.apiService.getResetCode(getCodeSubmit)
            })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<Any>(this) {

                    override fun onNext(t: Any) {
                        super.onNext(t)
                        Toast.makeText(this@RegisterActivity, "获取成功！", Toast.LENGTH_SHORT).show()
                    }
                })
        }

        btn_next.setOnClickListener {

            // Same consent rule as login: the agreement text must have been toggled to selected.
            if (!tv_user_agreement.isSelected) {
                Toast.makeText(this, "请您阅读并同意《示例平台用户注册协议》！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (!et_phone_number.R()) return@setOnClickListener
            if (!et_verify_code.R()) return@setOnClickListener
            // Overwrites the shared registerSubmit, so a retry replaces the earlier mobile and
            // code. Only these two fields are set here.
            registerSubmit.mobile = et_phone_number.editValue
            registerSubmit.msgCode = et_verify_code.editValue

            (if (mode == 1) {
                ApiClient.apiService.checkMsg(registerSubmit)
            } else {
                ApiClient.apiService.checkResetMsg(registerSubmit)
            })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<Any>(this) {
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        // The chosen flow and the verified data go on as extras. finish() then
                        // takes this screen off the back stack.
                        startActivity<ResetPassWordActivity>(
                            "IS_REGISTER" to mode,
                            "REGISTER_MODEL" to registerSubmit
                        )
                        finish()
                    }
                })
        }

        tv_user_agreement.movementMethod = LinkMovementMethod.getInstance()
        tv_user_agreement.text = span {
            +"我已阅读并同意"

            +span("《示例平台用户注册协议》") {
                textColor = ContextCompat.getColor(this@RegisterActivity, R.color.color_medium_blue)
                // policy_type 0 here, against 2 on the login screen, picks the registration
                // agreement.
                onClick = { startActivity<ConfirmContractActivity>("policy_type" to 0) }
            }
        }
        tv_user_agreement.setOnClickListener { tv_user_agreement.isSelected = !tv_user_agreement.isSelected }
    }
}
