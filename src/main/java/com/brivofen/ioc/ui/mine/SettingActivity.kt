/*
 * Builds the settings screen, where each row either opens another activity or runs an action such
 * as logout, the floating-window permission check or an update check. The update check goes
 * through XUpdate: a click builds a request to the checkUpdate endpoint, the anonymous
 * DefaultUpdateChecker shows and closes the inherited loadingDialog around it, and the anonymous
 * IUpdateParser turns the response JSON into a VersionModel and then into an UpdateEntity.
 * initView must run after setContentView, since it reaches the layout's views directly.
 */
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
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
import com.xuexiang.xupdate.utils.UpdateUtils
import com.xuexiang.xutil.net.JsonUtil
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
        // Login state is read only here, once per initView call, so the logout button is hidden
        // exactly when no user is signed in at that moment.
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
        stv_check_update.V(UpdateUtils.getVersionName(this))
        // Both hooks go through a nullable loadingDialog, so when there is no dialog the check
        // runs without any indicator.
        var xUpdateListener = object : DefaultUpdateChecker(){
            override fun onAfterCheck() {
                super.onAfterCheck()
                loadingDialog?.close()
            }
            override fun onBeforeCheck() {
                super.onBeforeCheck()
                loadingDialog?.show()
            }
        }
        var updateParser = object : IUpdateParser{
            // Returning false marks the parser as synchronous, so XUpdate is expected to call the
            // single-argument parseJson.
            override fun isAsyncParser(): Boolean {
              return false
            }

            override fun parseJson(json: String): UpdateEntity {
               return parseUpdate(json)
            }

            override fun parseJson(json: String, updateParseCallback: IUpdateParseCallback?) {
                    updateParseCallback!!.onParseResult(parseUpdate(json))
            }

            fun parseUpdate(json: String?): UpdateEntity{
                var version: VersionModel = JsonUtil.fromJson(json, VersionModel::class.java)
                // A toast is raised while parsing when no update is reported, yet an entity is
                // still returned with hasUpdate set to false.
                if(!version.isUpdate){
                    Toast.makeText(this@SettingActivity,"已是最新版，无需更新！",Toast.LENGTH_SHORT).show()
                }
                var updateEntity = UpdateEntity().apply {
                        setVersionName(version.versionCode)
                        setUpdateContent(version.versionLog)
                        setDownloadUrl(version.versionUrl)
                        setForce(version.isForce)
                        setHasUpdate(version.isUpdate)
                    }
                return updateEntity
            }

        }

        stv_check_update.setOnClickListener{
            XUpdate.newBuild(this).apply {
                // The path is appended to ApiClient.baseUrl with no separator, so baseUrl has to
                // end with a slash.
                updateUrl("${ApiClient.baseUrl}api/version/checkUpdate")//检查更新的接口地址
                updateParser(updateParser)//自定义解析方式
                updateChecker(xUpdateListener)//检查时显示、关闭加载框
            }
                .update()

        }
        stv_user_agree.setOnClickListener({
            // Value 2 makes ConfirmContractActivity load the privacy policy page.
            startActivity<ConfirmContractActivity>("policy_type" to 2)
        })

        stv_to_permission_setting.setOnClickListener({
                // Only these two exception types are caught and printed, which leaves the screen
                // as it was; anything else thrown here still propagates.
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
