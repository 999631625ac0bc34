/*
 * Shows the current user's profile and lets them edit the avatar, nickname, sex and birthday.
 * initView fetches the detail model, stores it in userDetail, displays it, copies its fields into
 * AccountManager's current user and saves that user. Each edit handler changes userDetail, updates
 * the matching row, then calls updateUserDetail, which sends the whole model to the server. For
 * the avatar, the picked image goes through QiNiuUploader, and uploadListener's onSuccess stores
 * the returned URL before the update is sent. Edits rely on userDetail already being set by the
 * initial load.
 */
package com.brivofen.ioc.ui.mine

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import app.account.AccountManager
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.common.PickerUtils
import app.ui.common.PictureImageEngine
import app.ui.common.upload.QiNiuUploader
import app.core.common.ui.upload.UploadListener
import app.util.loadCircleCrop
import app.util.showListDialog
import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.utils.qiniu.QiNiuResponseBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xuexiang.xui.widget.dialog.DialogLoader
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.xuexiang.xui.widget.dialog.strategy.InputInfo
import dialogkit.listener.ListDialogListener
import java.util.Date

class MineInfoActivity : BaseActivity() {
    /**
     * The model from the last getUserDetail call. Edits change it in place, and every update sends
     * the full object.
     */
    private var userDetail: UserDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_info)
        initView()
    }


    /**
     * Reports upload progress and results through the inherited loadingDialog, acting only when
     * that dialog exists.
     */
    private val uploadListener = object : UploadListener() {
        override fun onProgress(path: String, progress: Int, total: Long, current: Long) {
            if (loadingDialog != null) {
                // Progress is shown as a percentage, so a progress of 42 displays "42%".
                loadingDialog!!.setLoadingText(progress.toString() + "%")
            }
        }

        override fun onPreview(path: String) {
            // Shows the picked local image as the round avatar.
            findViewById<ImageView>(R.id.iv_header).loadCircleCrop(path)
        }

        override fun onSuccess(path: String, resp: QiNiuResponseBean) {
            if (loadingDialog != null) {
                loadingDialog!!.close()
            }
            // The uploaded URL is written both to the editable model and to the cached current
            // user before the update request is sent.
            userDetail!!.headImgUrl = resp.url
            AccountManager.getCurrentUser().headImgUrl = resp.url
            updateUserDetail()
        }

        // Failure and cancel both close the dialog and show a toast; userDetail is left unchanged.
        override fun onFailure(path: String) {
            if (loadingDialog != null) {
                loadingDialog!!.close()
            }
            Toast.makeText(this@MineInfoActivity, "上传失败！", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel(path: String) {
            if (loadingDialog != null) {
                loadingDialog!!.close()
            }
            Toast.makeText(this@MineInfoActivity, "取消！", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showUserDetail(user: UserDetailModel) {
        findViewById<ImageView>(R.id.iv_header).loadCircleCrop(user.headImgUrl)
        findViewById<SuperTextView>(R.id.stv_nickname).V(user.nickname)
        findViewById<SuperTextView>(R.id.stv_sexy).V(
            when (user.sex) {
                1 -> "男"
                2 -> "女"
                else -> ""
            }
        )
        findViewById<SuperTextView>(R.id.stv_birthday).V(user.birthday)
        findViewById<SuperTextView>(R.id.stv_mine_info).setOnClickListener {
            // Opens the gallery for a single image, with the camera allowed and with cropping and
            // compression enabled.
            PictureSelector.create(this@MineInfoActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.getInstance())
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .isCamera(true)
                .isEnableCrop(true)
                .isMultipleSkipCrop(true)
                .isCompress(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>?) {
                        // Only the first result is used; maxSelectNum(1) allows at most one image.
                        val media = result!![0]
                        // The compressed file wins even when androidQToPath is set. Otherwise a
                        // non-empty androidQToPath is used, and the raw path comes last.
                        val path: String = when {
                            media.isCompressed -> {
                                media.compressPath
                            }
                            !TextUtils.isEmpty(media.androidQToPath) -> {
                                media.androidQToPath
                            }
                            else -> {
                                media.path
                            }
                        }
                        QiNiuUploader(path, uploadListener).upload()
                    }

                    override fun onCancel() {

                    }

                })
        }
        findViewById<SuperTextView>(R.id.stv_nickname).setOnClickListener {
            DialogLoader.getInstance()
                .showInputDialog(this,
                    2131689495,
                    "修改昵称",
                    "",
                    InputInfo(1, getString(R.string.app_name)),
                    InputLogger,
                    "确认",
                    DialogInterface.OnClickListener { di, which ->
                        if (di is MaterialDialog) {
                            // The confirm handler reads the typed nickname from the dialog's own
                            // input field.
                            val content = di.inputEditText!!.text.toString()
                            // Empty input returns before dismiss, before any change and before any
                            // request.
                            if (TextUtils.isEmpty(content)) {
                                Toast.makeText(this@MineInfoActivity, "昵称不能为空！", Toast.LENGTH_SHORT).show()
                                return@OnClickListener
                            }
                            di.dismiss()
                            // The model is updated first, then the row, and then the full model is
                            // sent.
                            userDetail?.nickname = content
                            findViewById<SuperTextView>(R.id.stv_nickname).V(content)
                            updateUserDetail()
                        }
                    },
                    "取消",
                    null)

        }
        findViewById<SuperTextView>(R.id.stv_sexy).setOnClickListener {
            // The list order matches the mapping in the handler: position 0 becomes sex 1 and
            // position 1 becomes sex 2.
            val items: ArrayList<String> = ArrayList()
            items.add("男")
            items.add("女")
            showListDialog(
                ListDialogListener { view: View?, position: Int ->
                    // sex is stored 1-based: 1 = male, 2 = female
                    userDetail?.sex = position + 1
                    findViewById<SuperTextView>(R.id.stv_sexy).V(items[position])
                    updateUserDetail()
                }, items)
        }
        findViewById<SuperTextView>(R.id.stv_birthday).setOnClickListener {
            // The picker is given the birthday row as its editText, and the selected date is
            // formatted as "yyyy-MM-dd".
            PickerUtils.showTimePicker(
                format = "yyyy-MM-dd",
                type = booleanArrayOf(true,true,true,false,false,false),
                editText = findViewById<SuperTextView>(R.id.stv_birthday),
                listen = object :PickerUtils.OnTimeSelectListener {
                    override fun onTimeSelect(date: Date) {
                        // The birthday is read back from the row's right text, not from the date
                        // argument, so it keeps the row's "yyyy-MM-dd" form.
                        userDetail?.birthday = findViewById<SuperTextView>(R.id.stv_birthday).rightString
                        updateUserDetail()
                    }

                }).w()
        }
    }

    /**
     * Called after every edit; it sends the whole userDetail and shows a success toast when the
     * call returns.
     */
    private fun updateUserDetail() {
        ApiClient.apiService.updateUserDetail(userDetail!!)
            .c(RxSchedulers.applySchedulers())
            .a(object : LoadingObserver<String>(this@MineInfoActivity) {
                override fun onNext(result: String) {
                    super.onNext(result)
                    Toast.makeText(this@MineInfoActivity, "更新成功！", Toast.LENGTH_SHORT).show()
                }
            })
    }

    fun initView() {
        findViewById<CommonTitleBar>(R.id.titlebar).leftImageButton.setOnClickListener {
            finish()
        }
        // Loads the profile once when the screen opens; LoadingObserver is tied to this activity.
        ApiClient.apiService.getUserDetail().c(RxSchedulers.applySchedulers())
            .a(object : LoadingObserver<UserDetailModel>(this@MineInfoActivity) {
                override fun onNext(user: UserDetailModel) {
                    super.onNext(user)
                    userDetail = user
                    showUserDetail(user)
                    // Copies the server values into the cached current user, then saves it with
                    // saveToDb so the local copy matches.
                    AccountManager.getCurrentUser().headImgUrl = user.headImgUrl
                    AccountManager.getCurrentUser().nickname = user.nickname
                    AccountManager.getCurrentUser().sex = user.sex
                    AccountManager.getCurrentUser().birthday = user.birthday
                    AccountManager.getCurrentUser().saveToDb()
                }
            })
    }
}
