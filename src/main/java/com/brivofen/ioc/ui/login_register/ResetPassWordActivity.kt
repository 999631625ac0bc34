/*
 * Lets the user set a password that finishes either a registration or a password reset, chosen by
 * the IS_REGISTER extra. onCreate reads that mode before initView runs. initView takes the
 * RegisterSubmit passed as REGISTER_MODEL. When the completion button is pressed and R() on the
 * password field returns true, it stores the MD5 of the typed text on that model and sends it to
 * registerUser or resetPassword. The call runs through a LoadingObserver, and a result shows a
 * success toast and closes the screen.
 */
package com.brivofen.ioc.ui.login_register

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.xuexiang.xutil.security.CipherUtils
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers

import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText
import com.xuexiang.xui.widget.textview.supertextview.SuperButton

class ResetPassWordActivity : BaseActivity() {
    // 1 submits a registration, any other value resets the password
    private var registerMode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password)
        StatusBarUtils.translucent(this)
        // If the extra is missing the default is 1, so the screen registers unless told otherwise.
        registerMode = intent.getIntExtra("IS_REGISTER", 1)
        initView()
    }

    private fun initView() {
        // The extra must be present, because casting a null result to the non-null RegisterSubmit
        // type throws.
        val registerSubmit = intent.getSerializableExtra("REGISTER_MODEL") as RegisterSubmit
        findViewById<SuperTextView>(R.id.stv_title).M(object : SuperTextView.s {
            override fun a(view: ImageView) {
                finish()
            }
        })
        findViewById<SuperButton>(R.id.btn_complete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<MaterialEditText>(R.id.et_password).R()){
                    // Only the MD5 of the typed password goes on the model; mobile and msgCode
                    // keep what the earlier screen set.
                    registerSubmit.password = CipherUtils.md5(findViewById<MaterialEditText>(R.id.et_password).editValue)
                    (if (registerMode == 1){
                        ApiClient.apiService.registerUser(registerSubmit)
                    }else{
                        ApiClient.apiService.resetPassword(registerSubmit)
                    })
                        .c(RxSchedulers.applySchedulers())
                        .a(object : LoadingObserver<Any>(this@ResetPassWordActivity){
                            override fun onNext(t: Any) {
                                super.onNext(t)
                                Toast.makeText(this@ResetPassWordActivity, "成功！", Toast.LENGTH_SHORT).show()
                                finish()
                            }
                        })
                }
            }

        })
    }
}
