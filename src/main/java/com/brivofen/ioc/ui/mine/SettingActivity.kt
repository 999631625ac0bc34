package com.brivofen.ioc.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.permission.floating.settings.checkFloatPermission
import app.account.AccountManager
import app.net.envelope.ApiClient
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.publish.ConfirmContractActivity
import com.brivofen.ioc.update.VersionModel
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xutil.net.JsonUtil
import f.w.b.b
import f.w.b.e.a
import f.w.b.g.f_2
import f.w.b.g.i.d_2
import f.w.b.i.g_2
import kotlinx.android.synthetic.main.activity_setting.*
import org.jetbrains.anko.startActivity

class SettingActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        val titleBar = findViewById<CommonTitleBar>(R.id.titlebar)
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
        initView()
    }

    fun initView() {
        // Evaluated once per onCreate, so the logout button keeps this visibility until the
        // activity is recreated.
        if(AccountManager.currentUser==null) bt_login_out.visibility= View.GONE else bt_login_out.visibility= View.VISIBLE
      stv_mine_info.setOnClickListener(object :View.OnClickListener{
          override fun onClick(v: View?) {
              startActivity<MineInfoActivity>()
          }
      })
        bt_login_out.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
               AccountManager.logout(this@SettingActivity)
            }

        })
        stv_check_update.V(g_2.t(this))
        var xUpdateListener = object : d_2(){
            override fun f() {
                super.f()
                loadingDialog?.e()
            }
            override fun i() {
                super.i()
                loadingDialog?.v()
            }
        }
        var updateParser = object : f_2{
            override fun e(): Boolean {
              return false
            }

            // Both parse entry points go through parseUpdate, so the direct and callback paths
            // build the same entity.
            override fun g(json: String): UpdateEntity {
               return parseUpdate(json)
            }

            override fun h(json: String, updateParseCallback: a?) {
                    // Throws NullPointerException if no callback is passed.
                    updateParseCallback!!.a(parseUpdate(json))
            }

            fun parseUpdate(json: String?): UpdateEntity{
                var version: VersionModel = JsonUtil.fromJson(json, VersionModel::class.java)
                // The toast is shown, but an entity is still returned, carrying isUpdate as false.
                if(!version.isUpdate){
                    Toast.makeText(this@SettingActivity,"已是最新版，无需更新！",Toast.LENGTH_SHORT).show()
                }
                var updateEntity = UpdateEntity().apply {
                        K(version.versionCode)
                        I(version.versionLog)
                        v(version.versionUrl)
                        B(version.isForce)
                        D(version.isUpdate)
                    }
                return updateEntity
            }

        }

        // A new request is built on every tap; the parser and listener objects above are shared
        // across taps.
        stv_check_update.setOnClickListener{
            b.h(this).apply {
                e("${ApiClient.baseUrl}api/version/checkUpdate")//检查更新的接口地址
                d(updateParser)//自定义解析方式
                c(xUpdateListener)//检查时显示、关闭加载框
            }
                .b()

        }
        stv_user_agree.setOnClickListener({
            // Value 2 makes ConfirmContractActivity open the privacy policy page.
            startActivity<ConfirmContractActivity>("policy_type" to 2)
        })

        stv_to_permission_setting.setOnClickListener({
                // Only these two exceptions are caught and printed, so the tap does nothing more;
                // any other exception propagates.
                try {
                    checkFloatPermission()
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
        })
    }


}
