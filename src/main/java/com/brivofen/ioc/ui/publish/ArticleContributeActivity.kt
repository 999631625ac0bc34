/*
 * Runs the screen for submitting an article or a video post. It loads a draft model saved in the
 * app's files directory, then continues that draft, starts a fresh model, or fetches an existing
 * item from the server. The form is then filled from the one shared PublishSubmitModel. Every
 * input writes into that model, either at once through listeners and activity results or in bulk
 * through collectFormInput, which also writes the model back to the draft file. Image and video
 * uploads go through QiNiuUploader instances whose callbacks store the returned URLs on the model
 * and drive a four-value video status. Submitting validates the model in a fixed order and calls
 * either the update or the publish endpoint, and deletes the draft only on success.
 */
package com.brivofen.ioc.ui.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.detail.SampleCoverVideo
import com.brivofen.ioc.ui.fairyland.ObservationDetail
import com.brivofen.ioc.ui.fairyland.ObservationNewEditActivity
import com.brivofen.ioc.ui.index_page.ForumList
import com.brivofen.ioc.utils.qiniu.QiNiuResponseBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.xuexiang.xutil.data.DateUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.publish.file.PublishFileHelper
import app.ui.common.BitmapUtil
import app.ui.common.DensityUtils
import app.ui.common.FormatUtils
import app.ui.common.PickerUtils
import app.ui.common.PictureImageEngine
import app.ui.common.upload.QiNiuUploader
import app.ui.common.upload.UploadListener
import app.util.loadImage
import app.util.setGone
import app.util.setVisible
import app.util.showListDialog
import dialogkit.listener.ListDialogListener
import kotlinx.android.synthetic.main.activity_article_publish.*
import me.gujun.android.span.span
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import java.io.File
import java.util.Date

/**
 * 文章投稿
 */
class ArticleContributeActivity : BaseActivity() {
    /**
     * Used both as the log tag and as the video player's play tag in setupVideoPlayer.
     */
    private val TAG = "ArticleContributeActivity"
    /**
     * Shared form state. It is null until onCreate reads the draft file, or until a fresh model is
     * created or a fetched one arrives. Most methods dereference it with !!, so initView and
     * everything it wires up must run only after one of those paths has assigned it.
     */
    private var publishModel: PublishSubmitModel? = null
    private var fileHelper: PublishFileHelper? = null
    private var tagModel: TagRequestModel? = null
    private var labelModel: TagRequestModel? = null
    private var recommendList: RecommendList? = null
    /**
     * Read from the AC_TYPE_KEY extra. 0 selects the edit path, which fetches by contentId and
     * submits through updateContent. Any other value starts a new post whose mediaType equals this
     * value and submits through publishContent.
     */
    private var contentType = 0
    /**
     * 1 selects the video layout and sends cover uploads to coverImgUrl; any other value uses the
     * article layout and imgUrl. It must be set before initView runs, because initView branches on
     * it.
     */
    private var mediaType = 0
    private var creatorType: Int = 0
    /**
     * Created only in video mode by createVideoUploader, so in article mode the ?. calls on it do
     * nothing.
     */
    private var uploader: QiNiuUploader? = null

    /**
     * Shared by every cover image upload started from openImagePicker. The URL goes to the field
     * that matches mediaType: with mediaType 1 it writes coverImgUrl, and with anything else it
     * writes imgUrl.
     */
    private val uploadCallback = object : UploadListener {

        override fun onUploadCancelled(filePath: String) {
            loadingDialog?.close()

            Toast.makeText(this@ArticleContributeActivity, "取消！", Toast.LENGTH_SHORT).show()
        }

        override fun onUploadSucceed(filePath: String, fileUrl: QiNiuResponseBean) {
            loadingDialog?.close()

            if (mediaType == 1) {
                publishModel!!.coverImgUrl = fileUrl.url
            } else {
                publishModel!!.imgUrl = fileUrl.url
            }
        }

        // The local file is previewed as soon as the upload starts, so the image appears before
        // the network returns a URL.
        override fun onUploadStarted(filePath: String) {
            if (mediaType == 1) {
                videoPlayer.loadCoverImage(filePath, 0)
            } else {
                iv_cover.loadImage(filePath)
            }
        }

        // Progress is shown as text on the loading dialog, so 42 is displayed as "42%".
        override fun onUploadProgress(filePath: String, percentage: Int, deltaSize: Long, totalSize: Long) {
            loadingDialog?.setLoadingText("${percentage}%")
        }

        override fun onUploadFailed(filePath: String) {
            loadingDialog?.close()

            Toast.makeText(this@ArticleContributeActivity, "上传失败！", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Intercepts back to ask whether to keep the edit. The first listener deletes the draft file
     * before leaving, so the next launch finds no saved model. The second runs collectFormInput,
     * which writes the current form into the draft file, and then leaves. Both paths end in the
     * superclass back handling.
     */
    override fun onBackPressedSupport() {
        val bottomDialog = f.p.a.a.a.a()
        bottomDialog.z(supportFragmentManager)
        bottomDialog.D("提示")
        bottomDialog.y("将此次编辑保留？")
        bottomDialog.v("不保留")
        bottomDialog.A("保留")
        bottomDialog.x(true)
        bottomDialog.C("BottomDialog")
        bottomDialog.w(View.OnClickListener {
            bottomDialog.dismiss()
            fileHelper?.deleteFile()
            super.onBackPressedSupport()
        })
        bottomDialog.B(View.OnClickListener {
            bottomDialog.dismiss()
            collectFormInput()
            super.onBackPressedSupport()
        })
        bottomDialog.E()
    }

    // 视频状态：0 未选择，1 暂停，2 上传中，3 上传成功
    private fun updateVideoStatusView() {
        val tvPickVideo = tv_pick_video
        when (publishModel!!.videoStatus) {
            0 -> {
                stv_file.N("未选择视频")
                tvPickVideo.setVisible()
                tvPickVideo.text = "选择视频"
                pb.setGone()
            }
            1 -> {
                stv_file.N("上传暂停中...")
                tvPickVideo.setGone()
                pb.setGone()
                stv_file.S(R.mipmap.icon_video_pause)
            }
            2 -> {
                stv_file.N("上传中...")
                stv_file.S(0)
                tvPickVideo.setGone()
                pb.setVisible()
            }
            3 -> {
                stv_file.N("上传成功")
                tvPickVideo.setVisible()
                tvPickVideo.text = "更换视频"
                pb.setGone()
            }
        }
    }

    /**
     * Binds the whole form from publishModel and installs all listeners. Callers run it once per
     * setup, after the model, mediaType and content are in place. Blank image URLs are first
     * replaced with default images, so the cover checks in the publish handler pass even when no
     * cover is picked.
     */
    private fun initView() {

        // 填充默认封面
        if (publishModel!!.coverImgUrl.isBlank()) {
            publishModel!!.coverImgUrl = "http://static.example/yuantu.png"
        }
        if (publishModel!!.imgUrl.isBlank()) {
            publishModel!!.imgUrl = "http://static.example/yuantu.png"
        }
        if (publishModel!!.thumbImgUrl.isBlank()) {
            publishModel!!.thumbImgUrl = "http://static.example/suolue.jpg"
        }

        // 标题栏
        titlebar.centerTextView.text = titleText
        // The agreement link inside the span only receives taps with LinkMovementMethod set;
        // without it, ConfirmContractActivity would not open.
        cb_confirm.movementMethod = LinkMovementMethod.getInstance()
        cb_confirm.text = span {
            +"我已阅读并同意"
            +span("《示例社区创作公约》") {
                textColor = resources.getColor(R.color.theme_color)
                onClick = { startActivity<ConfirmContractActivity>("policy_type" to 1) }
            }
        }

        // 内容部分view
        if (mediaType == 1) {
            // Video mode fills et_title and etv_synopsis from the model; collectFormInput reads
            // et_title back into title only in this mode.
            et_title.setText(publishModel!!.title)
            etv_synopsis.setText(publishModel!!.briefIntroduction)

            ll_video_header.visibility = View.VISIBLE
            rl_video_title.visibility = View.VISIBLE
            rl_synopsis.visibility = View.VISIBLE

            setupVideoPlayer(videoPlayer)

            // 上传封面
            acb_cover.setOnClickListener { openImagePicker() }

            // 选择视频
            if (publishModel!!.videoName.isBlank().not()) {
                stv_file.N(publishModel!!.videoName)
            }
            // A non-blank videoUrl means an earlier upload finished, so the status is set to 3
            // whatever status was stored.
            if (!publishModel!!.videoUrl.isBlank()) {
                publishModel!!.videoStatus = 3
            }
            pb.state = 1
            // Tapping the progress view pauses the uploader and marks the status as paused (1);
            // the file row listener below restarts the upload.
            pb.setOnClickListener {
                uploader?.pause()
                publishModel!!.videoStatus = 1
                updateVideoStatusView()
            }
            // The uploader has to exist before the listeners below call it. The status view is
            // refreshed afterwards so it shows the status chosen above, possibly 3.
            createVideoUploader()
            updateVideoStatusView()
            // This listener resubmits the stored videoPath to the same uploader, which is how a
            // paused or failed upload is restarted from the file row.
            stv_file.U(SuperTextView.w { imageView ->
                uploader?.uploadFile(publishModel!!.videoPath)
            })
            tv_pick_video.setOnClickListener {
                // 视频
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(PictureImageEngine.getInstance())
                    .maxSelectNum(1)
                    .imageSpanCount(3)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // Only the first item is read, since maxSelectNum is 1. The duration uses
                        // integer division by 1000, so 65400 becomes 65. The upload starts
                        // immediately, and the uploader callbacks then set videoUrl and the
                        // status.
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            val media = result!![0]
                            publishModel!!.videoPath = media.realPath

                            publishModel!!.videoName = media.fileName
                            videoPlayer.setUp(media.realPath, false, "")
                            publishModel!!.videoDuration = media.duration / 1000
                            stv_file.N(media.fileName)
                            uploader?.uploadFile(media.realPath)
                        }

                        override fun onCancel() {}
                    })
            }

        } else {
            // Article mode shows the article header, the cover from thumbImgUrl and the HTML body
            // instead of the video controls.
            ll_articl_header.visibility = View.VISIBLE

            met_title.setText(publishModel!!.title)

            iv_cover.loadImage(publishModel!!.thumbImgUrl)
            stv_cover.setOnClickListener { openImagePicker() }


            // content is set from the draft or the fetched detail before initView runs; an empty
            // body shows the placeholder instead of HTML.
            if (content.isNullOrEmpty()) {
                tv_content.setPlaceholder("请输入正文：")
            } else {
                tv_content.html = content
            }

            // 正文在单独页面编辑
            view.setOnClickListener {
                // Opens the editor with request code 123 and the current HTML. Case 123 in
                // onActivityResult writes the edited HTML back into content, the view and the
                // model.
                startActivityForResult<ObservationNewEditActivity>(123, "AC_REQ_CODE" to 123, "AC_CONTENT_TEXT" to content)
            }
            // Input is turned off, so the body changes only through that editor round trip.
            tv_content.setInputEnabled(false)
        }

        // 类型
        stv_class.V(publishModel!!.categoryName)
        stv_class.setOnClickListener {
            // Request code 124 returns the chosen category. It passes the last returned tagModel,
            // which is null until a pick comes back.
            startActivityForResult<TagClassPickActivity>(124, "TAG_REQUEST_MODEL" to tagModel)
        }

        // 请选择标签
        stv_tag.V(publishModel!!.lableName)
        stv_tag.setOnClickListener {
            // Request code 125 with PICK_TYPE 1 returns the label, which is handled in
            // onActivityResult.
            startActivityForResult<TagClassPickActivity>(125, "PICK_TYPE" to 1, "TAG_REQUEST_MODEL" to labelModel)
        }
        // Each saved keyword name is passed to tagsEditText in turn.
        for (item in publishModel!!.keywordListParams) {
            tagsEditText.setText(item.name)
        }

        // Recommended keywords are fetched on every initView. RecommendListCallback stores the
        // result so collectFormInput can attach ids to tags whose names match.
        val requestModel = mapOf("isRecommend" to "true")
        ApiClient.getApiService().getKeywordRecommend(requestModel)
            .c(RxSchedulers.applySchedulers())
            .a(RecommendListCallback(this, this))


        // These settings appear only when the model's creatorType is 1. The forum and hot-date
        // checks in the publish handler also apply only to that type.
        if (publishModel!!.creatorType == 1) {
            ll_info_set.setVisible()

            stv_form.N("首页板块")
            stv_fine.N("精品")
            stv_hot.N("热点")
            stv_hot_date.N("热点时限")

            stv_form.V(publishModel?.forumName)
            // The forum list is loaded again on each tap. The tapped index maps back into the same
            // forumList to store both id and name. A null forumList gives an empty dialog.
            stv_form.setOnClickListener {
                // 加载中
                ApiClient.getApiService().getForumList()
                    .c(RxSchedulers.applySchedulers())
                    .a(object : LoadingObserver<ForumList>(this) {

                        override fun onNext(value: ForumList) {
                            super.onNext(value)

                            val data = mutableListOf<String>()
                            value.forumList?.forEach {
                                data.add(it.name)
                            }
                            showListDialog(object : ListDialogListener {
                                override fun onItemClick(view: View?, position: Int) {
                                    val forumListItem = value.forumList!![position]
                                    stv_form.V(forumListItem.name)
                                    publishModel?.forumId = forumListItem.id
                                    publishModel?.forumName = forumListItem.name
                                }
                            }, data)
                        }
                    })
            }

            // These switches write into the model as soon as they change, so collectFormInput has
            // nothing to copy for them.
            stv_fine.Z(publishModel!!.isFine)
            stv_fine.Y(object : SuperTextView.z {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    publishModel?.isFine = isChecked
                }
            })

            stv_hot.Z(publishModel!!.isHot)
            stv_hot.Y(object : SuperTextView.z {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    publishModel?.isHot = isChecked
                }
            })

            stv_hot_date.Z(publishModel!!.enableHotDate)
            stv_hot_date.Y(object : SuperTextView.z {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    publishModel?.enableHotDate = isChecked
                    // The date row's visibility follows the hot-date switch.
                    if (isChecked) {
                        stv_date.setVisible()
                    } else {
                        stv_date.setGone()
                    }
                }
            })

            val today = DateUtils.getNowString(DateUtils.yyyyMMdd.get())

            // Blank hot dates default to today and are written back to the model at once, so the
            // hotBeginDate and hotEndDate emptiness checks at submit pass without opening a
            // picker.
            val beginDate = if (publishModel!!.hotBeginDate.isBlank()) today else publishModel!!.hotBeginDate
            val endDate = if (publishModel!!.hotEndDate.isBlank()) today else publishModel!!.hotEndDate
            stv_date.N(beginDate)
            stv_date.I("至")
            stv_date.V(endDate)

            publishModel?.hotBeginDate = beginDate
            publishModel?.hotEndDate = endDate
            stv_date.R(SuperTextView.u {
                PickerUtils.showTimePicker(stv_date.leftTextView, "yyyy-MM-dd", booleanArrayOf(true, true, true, false, false, false), listen = object : PickerUtils.OnTimeSelectListener {
                    override fun onTimeSelect(date: Date) {
                        // The picked date is formatted as yyyy-MM-dd and stored as hotBeginDate;
                        // the end-date picker below does the same for hotEndDate.
                        val content = PickerUtils.formatDate(date, "yyyy-MM-dd")
                        publishModel?.hotBeginDate = content

                        stv_date.N(content)
                    }
                }).w()
            })
            stv_date.W(SuperTextView.y {
                PickerUtils.showTimePicker(stv_date.rightTextView, "yyyy-MM-dd", booleanArrayOf(true, true, true, false, false, false), listen = object : PickerUtils.OnTimeSelectListener {
                    override fun onTimeSelect(date: Date) {
                        val content = PickerUtils.formatDate(date, "yyyy-MM-dd")
                        stv_date.V(content)

                        publishModel?.hotEndDate = content
                    }
                }).w()
            })
        } else {

            // When creatorType is not 1: contentType 0, the edit path, adds nothing, and any other
            // value shows the switch for also posting a dynamic.
            when (contentType) {
                0 -> {}
                else -> {
                    ll_dynamic.setVisible()

                    stv_pulish_dynamic.Z(publishModel!!.isDynamics)
                    stv_pulish_dynamic.Y(object : SuperTextView.z {
                        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                            publishModel!!.isDynamics = isChecked
                            met_dynamic_des.visibility = if (isChecked) View.VISIBLE else View.GONE
                        }
                    })

                    // After the switch is initialised from isDynamics, a checked switch shows the
                    // description field with the saved text; otherwise the field stays in its
                    // layout default state.
                    if (stv_pulish_dynamic.switchIsChecked) {
                        met_dynamic_des.setVisible()
                        met_dynamic_des.setText(publishModel!!.dynamicDescription)
                    }
                }
            }
        }

        // 请阅读并同意
        cb_confirm.setOnClickListener {
            // The agreement state is kept in isSelected. Each tap flips it, and the publish
            // handler reads it.
            cb_confirm.isSelected = !cb_confirm.isSelected
        }


        // Saving only writes the draft file through collectFormInput and closes the screen;
        // nothing is sent to the server.
        titlebar.rightCustomView.findViewById<TextView>(R.id.tv_save).setOnClickListener {
            collectFormInput()
            Toast.makeText(this, "保存成功！", Toast.LENGTH_SHORT).show()
            finish()
        }

        // 提交（投稿）
        titlebar.rightCustomView.findViewById<TextView>(R.id.tv_publish).setOnClickListener(View.OnClickListener {
            // Text fields are copied into the model first, so the checks see the current input.
            // The checks stop at the first failure, in this order: agreement, title, category,
            // label, media fields, then creator-type fields.
            collectFormInput()
            if (cb_confirm.isSelected.not()) {
                Toast.makeText(this, "请阅读并同意《示例社区创办公约》", Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }
            when {
                publishModel!!.title.isBlank() -> {
                    Toast.makeText(this, "请输入标题！", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                publishModel!!.categoryName.isBlank() -> {
                    Toast.makeText(this, "请选择分区！", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                publishModel!!.lableName.isBlank() -> {
                    Toast.makeText(this, "请选择标签！", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
            }
            if (mediaType == 1) {
                // In video mode, videoUrl is set only by the video uploader's success callback, so
                // a paused or failed upload blocks submission.
                if (publishModel!!.videoUrl.isBlank()) {
                    Toast.makeText(this, "请上传视频！", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                if (publishModel!!.coverImgUrl.isBlank()) {
                    Toast.makeText(this, "请选择封面！", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
            } else{
                // The body is set only by a loaded draft, a fetched item or editor case 123.
                if (publishModel!!.content.isBlank()) {
                    Toast.makeText(this, "请输入正文！", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                if (publishModel!!.imgUrl.isBlank()) {
                    Toast.makeText(this, "请选择封面！", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
            }

            if (publishModel!!.creatorType == 1) {
                // forumId is set only by picking from the forum dialog, unless the loaded model
                // already carries one.
                if (publishModel!!.forumId == null) {
                    Toast.makeText(this, "请选择首页版块", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }

                // Date checks apply only when both isHot and enableHotDate are on.
                if (publishModel!!.isHot && publishModel!!.enableHotDate) {
                    if (publishModel!!.hotBeginDate.isEmpty()) {
                        Toast.makeText(this, "请选择热点开始时限！", Toast.LENGTH_SHORT).show()
                        return@OnClickListener
                    }
                    if (publishModel!!.hotEndDate.isEmpty()) {
                        Toast.makeText(this, "请选择热点结束时限！", Toast.LENGTH_SHORT).show()
                        return@OnClickListener
                    }
                }
            }

            // contentType 0 means existing content, so the model, with its id, goes to
            // updateContent; any other value goes to publishContent.
            val observable = if(contentType == 0) {
                ApiClient.getApiService().updateContent(publishModel!!)
            } else {
                ApiClient.getApiService().publishContent(publishModel!!)
            }

            observable.c(RxSchedulers.applySchedulers())
                .a(object : LoadingObserver<Any>(this) {

                    override fun onNext(value: Any) {
                        super.onNext(value)

                        Toast.makeText(this@ArticleContributeActivity, "投稿成功！", Toast.LENGTH_SHORT).show()
                        // The draft is deleted only after the server accepts the request. A failed
                        // request keeps the file that collectFormInput has just rewritten.
                        fileHelper?.deleteFile()
                        finish()
                    }
                })
        })
    }

    private val titleText: String
        get() = if(mediaType == 1) "视频投稿" else "文章投稿"

    /**
     * The article's HTML body, mirrored in publishModel.content. It is kept separately so it can
     * be passed to the editor and shown in tv_content.
     */
    private var content: String = ""
    /**
     * Id from the AC_CONTENT_ID_KEY extra, 0 when absent. It is compared with the draft's id to
     * detect a draft that belongs to different content.
     */
    private var contentId: Long = 0L
    /**
     * Ignores results that are not RESULT_OK and null data. Codes 124 and 125 each carry a
     * TagRequestModel under the same key and set category or label id and name. Code 123 carries
     * the editor HTML and also sets the model's contentType to 2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return
            when (requestCode) {
                124 -> {
                    tagModel = data.getSerializableExtra("TAG_REQUEST_MODEL") as TagRequestModel
                    stv_class.V(tagModel!!.name)
                    publishModel!!.categoryId = tagModel!!.id
                    publishModel!!.categoryName = tagModel!!.name
                }
                125 -> {
                    labelModel = data.getSerializableExtra("TAG_REQUEST_MODEL") as TagRequestModel
                    stv_tag.V(labelModel!!.name)
                    publishModel!!.lableId = labelModel!!.id
                    publishModel!!.lableName = labelModel!!.name
                }

                123 -> {
                    content = data.getStringExtra("AC_CONTENT_TEXT")
                    tv_content.html = content
                    publishModel!!.content = content
                    publishModel!!.contentType = 2
                }
            }
        }
    }

    /**
     * Chooses between the saved draft and a fresh state when no ObservationDetail was passed. For
     * example, with contentType 0 and contentId 42: no draft fetches item 42, a draft with id 42
     * resumes, and a draft with id 7 asks before overwriting. Other contentType values also treat
     * a creatorType or mediaType mismatch as a conflict.
     */
    private fun checkDraftState() {
        when (contentType) {
            0 -> {
                if (publishModel == null) {
                    fetchContentDetail()
                } else if(publishModel!!.id != contentId){
                    val bottomDialog = f.p.a.a.a.a()
                    bottomDialog.z(supportFragmentManager)
                    bottomDialog.D("提示")
                    bottomDialog.y("上次保留的编辑内容将被覆盖？")
                    bottomDialog.v("取消")
                    bottomDialog.A("继续")
                    bottomDialog.x(false)
                    bottomDialog.C("BottomDialog")
                    bottomDialog.w(View.OnClickListener {
                        bottomDialog.dismiss()
                        // Declining closes the screen and leaves the draft file as it was.
                        finish()
                    })
                    bottomDialog.B(View.OnClickListener {
                        bottomDialog.dismiss()
                        fileHelper?.deleteFile()
                        // The model is cleared before the fetch, and fetchContentDetail assigns
                        // the server copy and then calls initView.
                        publishModel = null
                        fetchContentDetail()
                    })
                    bottomDialog.E()
                } else {
                    content = publishModel!!.content
                    mediaType = publishModel!!.mediaType
                    initView()
                }
            }

            else -> {
                // mediaType has to be set before the comparison below and before any initView
                // call.
                mediaType = contentType
                if (publishModel == null) {
                    publishModel = PublishSubmitModel(contentType = creatorType, isDynamics = false, creatorType = creatorType, mediaType = contentType)
                    initView()
                } else if (publishModel!!.id != contentId || publishModel!!.creatorType != creatorType || publishModel!!.mediaType != mediaType) {
                    val bottomDialog = f.p.a.a.a.a()
                    bottomDialog.z(supportFragmentManager)
                    bottomDialog.D("提示")
                    bottomDialog.y("上次保留的编辑内容将被覆盖？")
                    bottomDialog.v("取消")
                    bottomDialog.A("继续")
                    bottomDialog.x(false)
                    bottomDialog.C("BottomDialog")
                    bottomDialog.w(View.OnClickListener {
                        bottomDialog.dismiss()
                        finish()
                    })
                    bottomDialog.B(View.OnClickListener {
                        bottomDialog.dismiss()
                        fileHelper?.deleteFile()
                        publishModel = PublishSubmitModel(contentType = creatorType, isDynamics = false, creatorType = creatorType, mediaType = mediaType)
                        initView()
                    })
                    bottomDialog.E()
                } else {
                    content = publishModel!!.content
                    mediaType = publishModel!!.mediaType
                    initView()
                }
            }
        }
    }


    /**
     * The uploader is built with an empty path, and files are passed later through uploadFile. Its
     * callbacks move the status: start to 2, success to 3 with videoUrl stored, and failure or
     * cancel to 1, so the file row can restart the upload.
     */
    private fun createVideoUploader() {
        uploader = QiNiuUploader("", object : UploadListener {

            override fun onUploadSucceed(filePath: String, fileUrl: QiNiuResponseBean) {
                publishModel!!.videoUrl = fileUrl.url
                publishModel!!.videoStatus = 3
                updateVideoStatusView()
            }

            override fun onUploadStarted(filePath: String) {
                publishModel!!.videoStatus = 2
                updateVideoStatusView()
            }

            override fun onUploadProgress(filePath: String, percentage: Int, deltaSize: Long, totalSize: Long) {
                pb.setProgress(percentage)
                // The row shows deltaSize formatted by FormatUtils next to the bar's percentage.
                stv_file.I(FormatUtils.formatFileSize(deltaSize))
            }

            override fun onUploadFailed(filePath: String) {
                publishModel!!.videoStatus = 1
                updateVideoStatusView()
            }

            override fun onUploadCancelled(filePath: String) {
                publishModel!!.videoStatus = 1
                updateVideoStatusView()
            }
        })
    }

    /**
     * Picks one image, with the camera allowed, a 16:9 crop and compression. It then uploads the
     * file as the cover and a byte version as the thumbnail.
     */
    private fun openImagePicker() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureImageEngine.getInstance())
            .isMaxSelectEnabledMask(true)
            .maxSelectNum(1)// 最大图片选择数量 int
            .imageSpanCount(4)// 每行显示个数 int
            .isCamera(true)
            .isEnableCrop(true)
            .withAspectRatio(16, 9)
            .isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    val media = result!![0]

                    // Prefers the compressed file, then androidQToPath when non-empty, then the
                    // original path.
                    val fileKeyPath = when {
                        // 如果开启了压缩，那么需要覆盖原始路径
                        media.isCompressed -> media.compressPath
                        !TextUtils.isEmpty(media.androidQToPath) -> media.androidQToPath
                        else -> media.path
                    }
                    // The full image goes through uploadCallback, which stores its URL as
                    // coverImgUrl or imgUrl depending on mediaType.
                    QiNiuUploader(fileKeyPath, uploadCallback).upload()

                    // Only the success callback does anything: it stores thumbImgUrl. A failed
                    // thumbnail upload therefore leaves the default set in initView.
                    val thumbUploader = QiNiuUploader(
                        "",
                        object : UploadListener {
                            override fun onUploadProgress(filePath: String, percentage: Int, deltaSize: Long, totalSize: Long) {}

                            override fun onUploadCancelled(filePath: String) {}

                            override fun onUploadStarted(filePath: String) {}

                            override fun onUploadFailed(filePath: String) {}

                            override fun onUploadSucceed(filePath: String, fileUrl: QiNiuResponseBean) {
                                Log.d(TAG, "onUploadSucceed: ${fileUrl.key}")
                                publishModel!!.thumbImgUrl = fileUrl.url
                            }
                        }
                    )
                    // The bytes come from BitmapUtil.getStaticSize with 32 * 1024 = 32768 as its
                    // size argument.
                    thumbUploader.uploadBytes(BitmapUtil.getStaticSize(fileKeyPath, 32 * 1024))
                }

                override fun onCancel() {}
            })
    }

    /**
     * Loads item contentId, sent as a string, so 42L becomes "42". onNext replaces the model,
     * mediaType and content before calling initView, which is why the edit path waits for this
     * response.
     */
    private fun fetchContentDetail() {
        ApiClient.getApiService()
            .getUserContentDetail(mapOf("contentId" to contentId.toString()))
            .c(RxSchedulers.applySchedulers())
            .a(object : LoadingObserver<PublishSubmitModel>(this) {

                override fun onNext(value: PublishSubmitModel) {
                    super.onNext(value)

                    publishModel = value
                    mediaType = value.mediaType
                    content = publishModel!!.content
                    initView()
                }
            })
    }

    /**
     * Copies the fields without listeners into the model and then writes the draft file. Which
     * title field is read depends on mediaType, while the description and synopsis are always
     * read. Keywords are rebuilt from scratch: each tag takes the id of the recommended item with
     * the same name, the last one if several match. With no match, or no recommendations loaded,
     * the tag keeps the id its constructor gives it.
     */
    private fun collectFormInput() {

        publishModel!!.title = if (mediaType == 1) {
            et_title.text.toString()
        } else {
            met_title.text.toString()
        }

        publishModel!!.dynamicDescription = met_dynamic_des.text.toString()
        publishModel!!.briefIntroduction = etv_synopsis.text.toString()

        publishModel!!.keywordListParams.clear()
        tagsEditText.getTags().forEach {
            val keywordListParamsItem = KeywordListParamsItem(it)
            recommendList?.recommendList?.forEach { recommendListItem ->
                if(TextUtils.equals(it, recommendListItem.name)) {
                    keywordListParamsItem.id = recommendListItem.id
                }
            }
            publishModel!!.keywordListParams.add(keywordListParamsItem)
        }


        fileHelper?.writeFile(publishModel!!)
    }

    /**
     * Observer for recommended keywords. The host reference gives it the activity's views and its
     * recommendList field. recommendList is stored even when the inner list is null, and in that
     * case the method returns before any adapter is set.
     */
    class RecommendListCallback(private val host: ArticleContributeActivity, activity: BaseActivity) : LoadingObserver<RecommendList>(activity) {

        override fun onNext(value: RecommendList) {
            super.onNext(value)
            host.recommendList = value
            val recommendList = value.recommendList ?: return
            val list = kotlin.collections.ArrayList<String>()
            recommendList.forEach {
                list.add(it.name)
            }
            host.recommend_tag.adapter = RecommendTagAdapter(list, list, this)
            host.recommend_tag.setOnTagClickListener(TagClickListener(recommendList, this))
        }

        /**
         * Inflates one tag_recommend TextView per name, under recommend_tag without attaching it,
         * as TagFlowLayout adds the view itself.
         */
        class RecommendTagAdapter(list: ArrayList<String>, list1: List<String>, private val callback: RecommendListCallback) : TagAdapter<String>(list1) {

            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = LayoutInflater.from(callback.host)
                    .inflate(R.layout.tag_recommend, callback.host.recommend_tag, false) as TextView
                view.text = t
                return view
            }
        }

        /**
         * A tap passes the tapped item's name to tagsEditText; returning true marks the click as
         * handled.
         */
        class TagClickListener(private val items: List<RecommendListItem>, private val callback: RecommendListCallback) : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                val selectItem = items[position]
                callback.host.tagsEditText.setText(selectItem.name)
                return true
            }
        }
    }

    /**
     * The draft file is read before the intent extras, so every later branch can compare it with
     * the requested item. An ObservationDetail extra forces contentType, creatorType and mediaType
     * to 2 and seeds the model from the detail; otherwise checkDraftState decides.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_publish)

        titlebar.leftImageButton.setOnClickListener {
            onBackPressedSupport()
        }
        // The draft lives in publishmodel.txt inside filesDir; fileHelper reads, writes and
        // deletes this one file.
        fileHelper = PublishFileHelper(File(filesDir, "publishmodel.txt").path)
        publishModel = fileHelper?.readFile()
        // 根据不同投稿类型显示不同view
        contentType = intent.getIntExtra("AC_TYPE_KEY", 0)
        creatorType = intent.getIntExtra("creatorType", 0)
        contentId = intent.getLongExtra("AC_CONTENT_ID_KEY", 0L)
        // The safe cast gives null when the extra is absent or of another type, which leads to
        // checkDraftState.
        val observationDetail = intent.getSerializableExtra("ObservationDetail") as? ObservationDetail
        if(observationDetail != null) {
            contentType = 2
            creatorType = 2
            mediaType = 2
            if(publishModel == null) {
                publishModel = PublishSubmitModel(contentType = 2, isDynamics = false, creatorType = 2, mediaType = 2)
                publishModel!!.id = observationDetail.id
                publishModel!!.title = observationDetail.title
                publishModel!!.content = observationDetail.content
                content = publishModel!!.content
                initView()
            } else if (publishModel!!.id != contentId || publishModel!!.creatorType != creatorType || publishModel!!.mediaType != mediaType) {
                val bottomDialog = f.p.a.a.a.a()
                bottomDialog.z(supportFragmentManager)
                bottomDialog.D("提示")
                bottomDialog.y("上次保留的编辑内容将被覆盖？")
                bottomDialog.v("取消")
                bottomDialog.A("继续")
                bottomDialog.x(false)
                bottomDialog.C("BottomDialog")
                bottomDialog.w(View.OnClickListener {
                    bottomDialog.dismiss()
                    finish()
                })
                bottomDialog.B(View.OnClickListener {
                    bottomDialog.dismiss()
                    fileHelper?.deleteFile()
                    publishModel = PublishSubmitModel(contentType = creatorType, isDynamics = false, creatorType = creatorType, mediaType = mediaType)
                    publishModel!!.id = observationDetail.id
                    publishModel!!.title = observationDetail.title
                    publishModel!!.content = observationDetail.content
                    content = publishModel!!.content
                    initView()
                })
                bottomDialog.E()
            } else {
                content = publishModel!!.content
                mediaType = publishModel!!.mediaType
                initView()
            }

        } else {
            checkDraftState()
        }
    }

    /**
     * The player height is set to 9/16 of the screen width, so 1080 gives 1080 * 9 / 16 = 607 with
     * integer division. A saved cover and a saved local video path are loaded when non-blank.
     */
    private fun setupVideoPlayer(videoPlayer: SampleCoverVideo) {
        videoPlayer.getLayoutParams().height = DensityUtils.getScreenWidth() * 9 / 16
        videoPlayer.fullscreenButton.visibility = View.INVISIBLE
        videoPlayer.backButton.visibility = View.INVISIBLE
        videoPlayer.findViewById<ImageView>(R.id.more).setGone()
        if (!publishModel!!.coverImgUrl.isBlank()) {
            videoPlayer.loadCoverImage(publishModel!!.coverImgUrl, 0)
        }
        videoPlayer.setPlayTag(TAG)
        videoPlayer.isReleaseWhenLossAudio = false
        videoPlayer.isRotateViewAuto = false
        videoPlayer.setIsTouchWiget(true)
        videoPlayer.setDismissControlTime(5000)
        if (!publishModel!!.videoPath.isBlank()) {
            videoPlayer.setUp(publishModel!!.videoPath, false, "")
        }
    }
}
