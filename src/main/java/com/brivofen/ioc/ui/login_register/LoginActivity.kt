/*
 * Handles sign-in by phone number and password. The login button checks three things first: the
 * agreement text is selected, and R() returns true for the phone field and for the password field.
 * If all pass, it sends the password's MD5 together with the mobile number, saves the returned
 * UserBean through AccountManager and closes the screen. The W title action opens RegisterActivity
 * with IS_REGISTER 1, and the forgot-password link opens it with 2; that value picks the flow
 * there.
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
import com.xuexiang.xutil.security.CipherUtils

import app.account.AccountManager
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers

import kotlinx.android.synthetic.main.activity_login.*

import me.gujun.android.span.span

import org.jetbrains.anko.startActivity

/**
 * 功能描述：登录
 */
class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        StatusBarUtils.translucent(this)

        initView()
    }

    fun initView() {
        stv_title.M {
            finish()
        }
        stv_title.W {
            startActivity<RegisterActivity>("IS_REGISTER" to 1)
        }
        tv_forget_password.setOnClickListener {
            startActivity<RegisterActivity>("IS_REGISTER" to 2)
        }
        btn_login.setOnClickListener {

            // The agreement TextView's selected state is the consent flag. It starts unselected
            // and flips on every tap (see the end of initView), so login is refused until the user
            // has tapped it once.
            if (!tv_user_agreement.isSelected) {
                Toast.makeText(this, "请您阅读并同意《示例用户协议及隐私声明》！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (!et_phone_number.R()) return@setOnClickListener
            if (!et_password.R()) return@setOnClickListener
            // The password is sent only as CipherUtils.md5 of the entered text. verifyCode and
            // pushToken keep their LoginSubmit defaults.
            ApiClient.apiService
                .login(LoginSubmit(CipherUtils.md5(et_password.editValue), mobile = et_phone_number.editValue))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<UserBean>(this) {
                    override fun onNext(t: UserBean) {
                        super.onNext(t)
                        // The user is saved before finish(), so it is stored by the time this
                        // screen closes.
                        AccountManager.saveUser(t)
                        Toast.makeText(this@LoginActivity, "登录成功！", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                })
        }

        // LinkMovementMethod is needed for the span's onClick to receive taps; without it the blue
        // agreement text would not be clickable.
        tv_user_agreement.movementMethod = LinkMovementMethod.getInstance()
        tv_user_agreement.text = span {
            +"我已阅读并同意"

            +span("《示例用户协议及隐私声明》") {
                textColor = ContextCompat.getColor(this@LoginActivity, R.color.color_medium_blue)
                // policy_type 2 selects the agreement shown from login, while the register screen
                // passes 0.
                onClick = { startActivity<ConfirmContractActivity>("policy_type" to 2) }
            }
        }
        tv_user_agreement.setOnClickListener { tv_user_agreement.isSelected = !tv_user_agreement.isSelected }

    }
}
