/*
 * Hosts a rich-text editor screen for writing or editing an observation entry, with a title field,
 * a formatting toolbar, and image and video insertion through picker and upload callbacks. Initial
 * content comes from intent extras, and toolbar icons are highlighted as the editor reports the
 * formatting at the cursor. Video uploads share one uploader and a progress popup built once at
 * start, while each picked image gets its own uploader and reports through the loading dialog. On
 * submit, the HTML is either returned to the caller as a result or sent to the server with a save
 * or update call, chosen by the entry id.
 */
package com.brivofen.ioc.ui.fairyland

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.brivofen.ioc.utils.qiniu.QiNiuResponseBean
import com.brivofen.ioc.weight.RichEditor
import com.brivofen.ioc.weight.RingProgressBar
import com.brivofen.ioc.weight.color_pick.ColorPaletteView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText

import app.util.LogUtil
import app.util.setGone as gone
import app.util.showTipsDialog
import app.util.setVisible as visible
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.common.DensityUtils
import app.ui.common.KeyboardUtils
import app.ui.common.LogUtils
import app.ui.common.PictureImageEngine
import app.ui.common.upload.QiNiuUploader
import app.ui.common.upload.UploadListener
import app.ui.video.VideoSupport

import org.greenrobot.eventbus.EventBus as EventDispatcher

import popup.core.PopupOptions
import popup.util.anim.PopupAnimations
import popup.util.anim.ScaleSpec

import com.xuexiang.xutil.data.DateUtils
import toolkit.common.util.keyboard.SoftInputWatcher

import razerdp.basepopup.QuickPopupBuilder
import razerdp.widget.QuickPopup

/**
 * Handles every toolbar icon click in one onClick, keyed on the view id; each icon is registered
 * with this activity as its listener in initToolbarActions.
 */
class ObservationNewEditActivity: BaseActivity(), View.OnClickListener {

    /**
     * Last focus state reported by the rich editor, shared between the focus listener and the soft
     * keyboard watcher in initView.
     */
    private var editorFocused: Boolean = false
    /**
     * Read from the AC_REQ_CODE extra (0 if absent); the value 123 switches the screen to the
     * hide-title, return-as-result mode in initView and submitObservation.
     */
    private var requestCode = 0
    /**
     * Accent color used as the "active" tint for toolbar icons; it stays 0 until initView sets it,
     * so any tint applied before that uses 0.
     */
    private var highlightColor = 0

    /**
     * Built once in initVideoUpload and reused for every picked video, so its listener and popup
     * state are shared across uploads.
     */
    private var uploadTask: QiNiuUploader? = null

    /**
     * Progress popup for video uploads; its cancel button, back press and outside touch are
     * configured so only the cancel confirmation or an upload callback closes it.
     */
    private var popup: QuickPopup? = null
    /**
     * Request body for save or update; id comes from an ObservationDetail extra, and content and
     * title are filled in just before submitting.
     */
    private var detailParam = ContentDetailParam()

    /**
     * Single shared listener that only logs each content change under the "ddd" tag.
     */
    object TextChangeLogger : RichEditor.OnTextChangeListener {
        override fun onTextChange(text: String) {
            LogUtils.printLog("ddd", text)

        }

    }

    /**
     * Writes the editor's currently selected text into the met_title field found through the given
     * dialog, so the link dialog opens with the selection as its title.
     */
    class TitleSyncListener(private val dialog: MaterialDialog) : RichEditor.OnSelectedTextListener {
        override fun onSelectedText(text: String) {
            LogUtil.info("ddd", text)
            dialog.e().findViewById<MaterialEditText>(R.id.met_title).setText(text)
        }

    }

    /**
     * Sets up the editor, then loads content: AC_CONTENT_TEXT is applied if not blank, and an
     * ObservationDetail extra is applied afterwards, so its content replaces it.
     */
    private fun initEditor() {
        with(findViewById<RichEditor>(R.id.richEditor)) {
            this.setInputEnabled(true)
            this.clearCache(true)
            this.setEditorFontSize(18)
            this.setEditorFontColor(resources.getColor(R.color.text_color))
            this.setPadding(10, 0, 10, 10)
            this.setPlaceholder("内容：")
            // A missing extra becomes an empty string, which the isNotBlank check then skips.
            var content = intent.getStringExtra("AC_CONTENT_TEXT") ?: ""
            LogUtil.debug("ddd", content)
            if (content.isNotBlank())
                this.setHtml(content)

        }
        // A non-ObservationDetail or missing extra yields null through the safe cast, leaving the
        // screen in "new entry" mode.
        var detail: ObservationDetail? =
            intent.getSerializableExtra("ObservationDetail") as? ObservationDetail
        if (detail != null) {
            with(findViewById<RichEditor>(R.id.richEditor)) {
                this.setHtml(detail.content)
            }
            findViewById<MaterialEditText>(R.id.met_title).setText(detail.title)
            // Copying the id here is what later makes submitObservation call updateDiary instead
            // of saveDiary.
            detailParam.id = detail.id
        }

    }

    /**
     * Mirrors the editor's formatting state onto toolbar icons: each reported type name tints its
     * icon, and absent types clear theirs.
     */
    private fun setupDecorationListener() {
        findViewById<RichEditor>(R.id.richEditor).setOnTextChangeListener(TextChangeLogger)

        findViewById<RichEditor>(R.id.richEditor).setOnDecorationChangeListener(object :
            RichEditor.OnDecorationStateListener {
            override fun onDecorationChanged(text: String, types: List<RichEditor.Type>) {
                LogUtil.info("ddd", text)
                val activeTypes = ArrayList<String>()

                // Names are compared as strings below; for example types [BOLD, JUSTIFYCENTER]
                // tint bold and center, clear italic, underline, both list icons, and left and
                // right.
                for (type in types) {
                    activeTypes.add(type.name)
                }

                if (activeTypes.contains("BOLD")) {
                    findViewById<ImageView>(R.id.iv_bold).setColorFilter(highlightColor)
                } else {
                    findViewById<ImageView>(R.id.iv_bold).clearColorFilter()
                }
                if (activeTypes.contains("ITALIC")) {
                    findViewById<ImageView>(R.id.iv_italic).setColorFilter(highlightColor)
                } else {
                    findViewById<ImageView>(R.id.iv_italic).clearColorFilter()
                }
                if (activeTypes.contains("UNDERLINE")) {
                    findViewById<ImageView>(R.id.iv_underline).setColorFilter(highlightColor)
                } else {
                    findViewById<ImageView>(R.id.iv_underline).clearColorFilter()
                }

                // The numbered-list icon lights only when ORDEREDLIST is reported without
                // UNORDEREDLIST, so the two list icons are never tinted together by this listener.
                if (activeTypes.contains("ORDEREDLIST") && !activeTypes.contains("UNORDEREDLIST")) {
                    findViewById<ImageView>(R.id.iv_text_sort_number).setColorFilter(highlightColor)
                } else {
                    findViewById<ImageView>(R.id.iv_text_sort_number).clearColorFilter()
                }
                if (activeTypes.contains("UNORDEREDLIST")) {
                    findViewById<ImageView>(R.id.iv_text_sort_pot).setColorFilter(highlightColor)
                } else {
                    findViewById<ImageView>(R.id.iv_text_sort_pot).clearColorFilter()
                }

                // When none of the three justify types is reported, all alignment icons keep their
                // current tint.
                if (activeTypes.contains("JUSTIFYLEFT")) {
                    findViewById<ImageView>(R.id.iv_left_justifying).setColorFilter(highlightColor)
                    findViewById<ImageView>(R.id.iv_center_justifying).clearColorFilter()
                    findViewById<ImageView>(R.id.iv_right_justifying).clearColorFilter()
                } else if (activeTypes.contains("JUSTIFYCENTER")) {
                    findViewById<ImageView>(R.id.iv_center_justifying).setColorFilter(highlightColor)
                    findViewById<ImageView>(R.id.iv_left_justifying).clearColorFilter()
                    findViewById<ImageView>(R.id.iv_right_justifying).clearColorFilter()
                } else if (activeTypes.contains("JUSTIFYRIGHT")) {
                    findViewById<ImageView>(R.id.iv_right_justifying).setColorFilter(highlightColor)
                    findViewById<ImageView>(R.id.iv_center_justifying).clearColorFilter()
                    findViewById<ImageView>(R.id.iv_left_justifying).clearColorFilter()
                }
            }
        })
    }

    /**
     * Must run after highlightColor is set in initView, because the left-alignment icon is tinted
     * here as the default state.
     */
    private fun initToolbarActions() {
        findViewById<ImageView>(R.id.iv_undo).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_redo).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_super_link).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_bold).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_underline).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_italic).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_text_minus).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_text_add).setOnClickListener(this)
        // Shows the starting font size (4) before any plus or minus press.
        findViewById<TextView>(R.id.tv_text_size).let { tv ->
            tv.text = fontSize.toString()
        }
        // Left alignment starts highlighted, matching the setAlignLeft call made at the end of
        // initView.
        findViewById<ImageView>(R.id.iv_left_justifying).let { iv ->
            iv.setColorFilter(highlightColor)
        }
        findViewById<ImageView>(R.id.iv_left_justifying).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_center_justifying).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_right_justifying).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_text_sort_pot).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_text_sort_number).setOnClickListener(this)
        // Input is enabled before applying the color, and the palette's color string is parsed
        // with Color.parseColor.
        findViewById<ColorPaletteView>(R.id.cpv_font_text_color).setOnColorChangeListener( object : ColorPaletteView.OnColorChangeListener{
            override fun onColorChange(color: String?) {
                findViewById<RichEditor>(R.id.richEditor).setInputEnabled(true)
                findViewById<RichEditor>(R.id.richEditor).setTextColor(Color.parseColor(color))
            }
        })
        findViewById<ImageView>(R.id.iv_scroll_end).setOnClickListener(this)
    }

    /**
     * Current editor font size step, kept between 1 and 7 by the plus and minus handlers and shown
     * in tv_text_size.
     */
    var fontSize: Int = 4

    /**
     * Picks one video from the gallery (no camera) and passes its real path to the shared
     * uploadTask; the uploader's listener handles the popup and insertion.
     */
    private fun openVideoPicker() {


        PictureSelector.create(this@ObservationNewEditActivity)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(PictureImageEngine.getInstance())
            .maxSelectNum(1)
            .isCamera(false)
            .imageSpanCount(3)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    val localMedia = result!![0]
                    LogUtil.info("ddd", "localMedia")
                    // If initVideoUpload has not run yet, uploadTask is null and nothing is
                    // uploaded.
                    uploadTask?.uploadFile(localMedia.realPath)

                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Builds the upload popup and the shared video uploader; initView calls this before any picker
     * can be opened.
     */
    private fun initVideoUpload() {
        val builder = QuickPopupBuilder.with(this)
        builder.contentView(R.layout.layout_video_load)
        val popupConfig = PopupOptions()
        popupConfig.withShowAnimation(
            PopupAnimations.create().withScale(ScaleSpec.DEFAULT).toShow()
        )
        popupConfig.withDismissAnimation(
            PopupAnimations.create().withScale(ScaleSpec.DEFAULT).toDismiss()
        )
        // Pressing cancel asks for confirmation first; the confirmation callback closes the popup
        // and cancels the running upload.
        popupConfig.withClick(
            R.id.cancel, {
                showTipsDialog(
                    content = "是否取消上传？",
                    cancelText = "放弃上传",
                    okText = "继续上传"
                ) {
                    popup?.dismiss()
                    uploadTask?.cancel()
                }
            }, false
        )
        // Back press and outside touches cannot close the popup, so it stays up until the upload
        // finishes, fails or is cancelled.
        popupConfig.backPressEnabled(false)
        popupConfig.outsideDismiss(false)
        builder.config(popupConfig)
        popup = builder.build()

        uploadTask = QiNiuUploader("", object : UploadListener {
            // Looked up each time an upload starts, since the popup content view is only shown
            // then; progress events before that are dropped by the null check.
            private var progressBar: RingProgressBar? = null

            override fun onUploadCancelled(path: String) {

            }

            override fun onUploadSucceed(path: String, resp: QiNiuResponseBean) {
                // Video is sized to 98% of screen width in dp with a 0.56 height ratio; for a
                // width of 360, the height is (360 × 0.56).toInt() = 201.
                val width = DensityUtils.pxToDp(DensityUtils.getScreenWidth() * 0.98f)
                val height = (width * 0.56f).toInt()
                findViewById<RichEditor>(R.id.richEditor)
                    .insertVideo(resp.url, width, height)
                popup?.dismiss()
                this@ObservationNewEditActivity.showTipsDialog(
                    content = "上传成功！",
                    okText = "确认",
                    dialogType = 3
                ) {
                }
            }

            // Showing the popup is driven by the uploader's start event, not by the picker.
            override fun onUploadStarted(path: String) {
                popup?.showPopupWindow()
                progressBar =
                    popup?.contentView?.findViewById<RingProgressBar>(R.id.videoUploadProgressBar)
            }

            override fun onUploadProgress(path: String, progress: Int, up: Long, total: Long) {
                progressBar?.progress = progress
            }

            override fun onUploadFailed(path: String) {
                popup?.dismiss()
                this@ObservationNewEditActivity.showTipsDialog(
                    content = "上传失败！",
                    okText = "确认",
                    dialogType = 3
                ) {
                }
            }

        })
    }

    /**
     * Back does not leave directly: the keyboard is hidden, and only the exit confirmation's
     * callback runs the default back handling.
     */
    override fun onBackPressedSupport() {
        KeyboardUtils.hideKeyboard(findViewById(R.id.met_title), this)
        showTipsDialog(
            content = "是否放弃编辑的内容并退出？",
            cancelText = "退出"
        ) {
            super.onBackPressedSupport()
        }
    }

    /**
     * Picks one image (camera allowed, compressed, no WebP or BMP) and uploads it with a new
     * uploader whose progress goes to loadingDialog.
     */
    private fun openImagePicker() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureImageEngine.getInstance())
            .isMaxSelectEnabledMask(true)
            .maxSelectNum(1)
            .imageSpanCount(4)
            .isCamera(true)
            .isCompress(true)
            .isWebp(false)
            .isBmp(false)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {
        }

        override fun onResult(result: MutableList<LocalMedia>?) {
            val localMedia = result!![0]
            // Upload path preference: compressed file first, then a non-empty androidQToPath,
            // otherwise the plain path.
            val path = if (localMedia.isCompressed) {
                localMedia.compressPath
            } else if (!TextUtils.isEmpty(localMedia.androidQToPath)) {
                localMedia.androidQToPath
            } else {
               localMedia.path
            }

            val uploadListener = object : UploadListener {
                override fun onUploadCancelled(path: String) {

                    loadingDialog?.close()
                    Toast.makeText(this@ObservationNewEditActivity, "取消！", Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onUploadSucceed(path: String, resp: QiNiuResponseBean) {
                    loadingDialog?.close()
                    // Input is turned on again before inserting, since focus changes may have
                    // disabled it while the picker was open.
                    findViewById<RichEditor>(R.id.richEditor).setInputEnabled(true)
                    findViewById<RichEditor>(R.id.richEditor).insertImage(resp.url, "dachshund")
                    // After 200 ms, focus moves to et_f and the editor scrolls to the end so the
                    // new image is in view.
                    findViewById<RichEditor>(R.id.richEditor).postDelayed({
                        findViewById<RichEditor>(R.id.richEditor)?.let {
                            findViewById<EditText>(R.id.et_f).requestFocus()
                            scrollToBottom()
                            LogUtil.info("ddd", "scrollToBottom")
                        }
                    }, 200)

                }

                override fun onUploadProgress(path: String, progress: Int, up: Long, total: Long) {
                    loadingDialog?.setLoadingText("${progress}%")

                }

                override fun onUploadFailed(path: String) {
                    loadingDialog?.close()
                    Toast.makeText(this@ObservationNewEditActivity, "上传失败！", Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onUploadStarted(path: String) {
                }
            }
            // Each image gets its own uploader instance, separate from the shared video
            // uploadTask.
            QiNiuUploader(
                path,
                uploadListener
            ).upload()
        }
    })
    }

    /**
     * Wires the title bar, the mode from AC_REQ_CODE, focus and keyboard handling and the toolbar,
     * then loads content; highlightColor is set first so later tints use it.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initView() {
        findViewById<CommonTitleBar>(R.id.titlebar)
            .let {
                it.leftImageButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        onBackPressedSupport()
                    }
                })
                // Title shows the current date and time in DateUtils' default format.
                it.centerTextView.text = DateUtils.formatCurrent(DateUtils.DEFAULT_FORMAT.get())
                highlightColor = ContextCompat.getColor(this, R.color.colorAccent)

            }

        // Default 0 means "normal" mode when the caller passes no code.
        requestCode = intent.getIntExtra("AC_REQ_CODE", 0)

        // With code 123 the title field is hidden and the right button finishes with a result, so
        // no title is required; otherwise the title gets focus and the button uploads.
        if (requestCode == 123) {
            findViewById<MaterialEditText>(R.id.met_title).visibility = View.GONE
            findViewById<CommonTitleBar>(R.id.titlebar)
                .rightTextView
                .text = "完成"
        } else {
            findViewById<MaterialEditText>(R.id.met_title).requestFocus()
            findViewById<CommonTitleBar>(R.id.titlebar)
                .rightTextView
                .text = "上传"
        }

        // Editor focus both shows or hides the formatting toolbar and turns editor input on or
        // off, and the state is saved for the keyboard watcher.
        findViewById<RichEditor>(R.id.richEditor)
            .setOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
                editorFocused = hasFocus
                if (hasFocus) {
                    findViewById<RelativeLayout>(R.id.rl_text_edit_tool).visible()
                    findViewById<RichEditor>(R.id.richEditor).setInputEnabled(true)
                } else {
                    findViewById<RelativeLayout>(R.id.rl_text_edit_tool).gone()
                    findViewById<RichEditor>(R.id.richEditor).setInputEnabled(false)
                }
            })
        findViewById<CommonTitleBar>(R.id.titlebar)
            .rightTextView
            .setOnClickListener {
                submitObservation()


            }

        // When the keyboard appears, editor input follows the last known editor focus, so opening
        // the keyboard while another field has focus leaves editor input off.
        SoftInputWatcher.register(this, object : SoftInputWatcher.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                if (height > 0)
                    findViewById<RichEditor>(R.id.richEditor).setInputEnabled(editorFocused)
            }
        })

        findViewById<ImageView>(R.id.iv_show_keyboard).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                scrollToBottom()
                KeyboardUtils.showKeyboard(findViewById(R.id.met_title), this@ObservationNewEditActivity)
            }
        })
        //添加图片
        findViewById<ImageView>(R.id.iv_add_image).setOnClickListener { openImagePicker() }
        findViewById<ImageView>(R.id.iv_add_video).setOnClickListener { openVideoPicker() }
        // The text-style panel toggle starts tinted, and its tint tracks whether ll_text_style is
        // visible.
        with(findViewById<ImageView>(R.id.iv_text_edit)) {
            setColorFilter(highlightColor)
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val activity = this@ObservationNewEditActivity
                    if (activity.findViewById<LinearLayout>(R.id.ll_text_style).visibility == View.VISIBLE) {
                        activity.findViewById<LinearLayout>(R.id.ll_text_style).gone()
                        activity.findViewById<ImageView>(R.id.iv_text_edit).let { it.clearColorFilter() }


                    } else {
                        activity.findViewById<LinearLayout>(R.id.ll_text_style).visible()
                        activity.findViewById<ImageView>(R.id.iv_text_edit).let { it.setColorFilter(highlightColor) }
                    }
                }
            })

        }

        // Closing hides the keyboard and disables editor input, without changing the toolbar's
        // visibility.
        findViewById<ImageView>(R.id.iv_editor_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //隐藏
                KeyboardUtils.hideKeyboard(findViewById(R.id.met_title), this@ObservationNewEditActivity)
                findViewById<RichEditor>(R.id.richEditor).setInputEnabled(false)
            }
        })

        // Order matters: the uploader must exist before the pickers are used, and content is
        // loaded after the toolbar is wired so the decoration listener can tint icons.
        initVideoUpload()
        initToolbarActions()
        initEditor()
        setupDecorationListener()
        scrollToBottom()
        // Starts the editor at left alignment and at the current fontSize step, matching the
        // toolbar's initial display.
        findViewById<RichEditor>(R.id.richEditor).setAlignLeft()
        findViewById<RichEditor>(R.id.richEditor).setFontSize(fontSize)
        findViewById<RichEditor>(R.id.richEditor).setFontSize(fontSize)
        findViewById<RichEditor>(R.id.richEditor).setFontSize(fontSize)

    }

    /**
     * Scrolls the editor itself to the end of its content.
     */
    private fun scrollToBottom() {
        findViewById<RichEditor>(R.id.richEditor).scrollToBottom()
    }


    /**
     * Toolbar icons toggle their own tint from its current state and then send the matching
     * command to the editor; the decoration listener may retint them afterwards.
     */
    override fun onClick(v: View?) {
        when(v!!.id) {
            // The two list icons are exclusive: choosing one list type clears the other icon's
            // tint.
            R.id.iv_text_sort_number ->{
                with(findViewById<ImageView>(R.id.iv_text_sort_number)) {
                    toggleColorFilter(this)
                }
                findViewById<RichEditor>(R.id.richEditor).setNumbers()
                with(findViewById<ImageView>(R.id.iv_text_sort_pot)) {
                    clearColorFilter()
                }
            }
            R.id.iv_text_sort_pot ->{
                with(findViewById<ImageView>(R.id.iv_text_sort_pot)) {
                    toggleColorFilter(this)
                }
                findViewById<RichEditor>(R.id.richEditor).setBullets()
                with(findViewById<ImageView>(R.id.iv_text_sort_number)) {
                    clearColorFilter()
                }

            }
            // The alignment command is sent only if the icon was not already tinted; in both cases
            // the other two alignment icons are cleared.
            R.id.iv_left_justifying -> {
                if (findViewById<ImageView>(R.id.iv_left_justifying).colorFilter == null) {
                    findViewById<ImageView>(R.id.iv_left_justifying).setColorFilter(highlightColor)
                    findViewById<RichEditor>(R.id.richEditor).setAlignLeft()

                }
                with(findViewById<ImageView>(R.id.iv_center_justifying)) {
                    clearColorFilter()
                }
                with(findViewById<ImageView>(R.id.iv_right_justifying)) {
                    clearColorFilter()
                }
            }
            R.id.iv_center_justifying -> {
                if (findViewById<ImageView>(R.id.iv_center_justifying).colorFilter == null) {
                    findViewById<ImageView>(R.id.iv_center_justifying).setColorFilter(highlightColor)
                    findViewById<RichEditor>(R.id.richEditor).setAlignCenter()

                }
                with(findViewById<ImageView>(R.id.iv_left_justifying)) {
                    clearColorFilter()
                }
                with(findViewById<ImageView>(R.id.iv_right_justifying)) {
                    clearColorFilter()
                }

            }
            R.id.iv_right_justifying -> {
                if (findViewById<ImageView>(R.id.iv_right_justifying).colorFilter == null) {
                    findViewById<ImageView>(R.id.iv_right_justifying).setColorFilter(highlightColor)
                    findViewById<RichEditor>(R.id.richEditor).setAlignRight()

                }
                with(findViewById<ImageView>(R.id.iv_center_justifying)) {
                    clearColorFilter()
                }
                with(findViewById<ImageView>(R.id.iv_left_justifying)) {
                    clearColorFilter()
                }

            }
            R.id.iv_undo -> {
                findViewById<RichEditor>(R.id.richEditor).undo()
            }
            R.id.iv_redo -> {
                findViewById<RichEditor>(R.id.richEditor).redo()
            }
            // Tint toggles from the icon's current state, independent of whether the selection is
            // actually bold.
            R.id.iv_bold -> {

                with(findViewById<ImageView>(R.id.iv_bold)) {
                    toggleColorFilter(this)
                }
                findViewById<RichEditor>(R.id.richEditor).setBold()
            }

            R.id.iv_italic -> {
                with(findViewById<ImageView>(R.id.iv_italic)) {
                    toggleColorFilter(this)
                }
                findViewById<RichEditor>(R.id.richEditor).setItalic()
            }
            R.id.iv_underline -> {
                with(findViewById<ImageView>(R.id.iv_underline)) {
                    toggleColorFilter(this)
                }
                findViewById<RichEditor>(R.id.richEditor).setUnderline()
            }
            R.id.iv_super_link ->{
                showSuperLinkInputDialog()
            }
            // Size is capped at 7: at 7 a toast is shown and nothing changes; at 4 a press gives 5
            // and applies it.
            R.id.iv_text_add ->{
                if(fontSize >= 7){
                    Toast.makeText(this, "字号最大为7", Toast.LENGTH_SHORT).show()
                }else {

                    fontSize += 1
                    findViewById<TextView>(R.id.tv_text_size).let { tv ->
                        tv.text = fontSize.toString()
                    }
                    findViewById<RichEditor>(R.id.richEditor).setFontSize(fontSize)
                }
            }
            // Size floor is 1: at 1 a toast is shown; otherwise the size drops by one, and the
            // label and editor are updated.
            R.id.iv_text_minus ->{
                if(fontSize<= 1){
                    Toast.makeText(this, "字号最小为1", Toast.LENGTH_SHORT).show()
                }else {

                    fontSize -= 1
                    findViewById<TextView>(R.id.tv_text_size).let { tv ->
                        tv.text = fontSize.toString()
                    }
                    findViewById<RichEditor>(R.id.richEditor).setFontSize(fontSize)
                }
            }
            // Scrolls the toolbar strip to an x equal to its own right coordinate.
            R.id.iv_scroll_end ->{
                with(findViewById<HorizontalScrollView>(R.id.hs_text_edit_tool)) {
                    smoothScrollTo((findViewById<HorizontalScrollView>(R.id.hs_text_edit_tool)).right, 0)
                }
            }

        }
    }

    /**
     * Uses the presence of any color filter as the "active" flag, so icons tinted elsewhere count
     * as on.
     */
    private fun toggleColorFilter(view: ImageView) {
        if (view.colorFilter != null) {
            view.clearColorFilter()
        } else {
            view.setColorFilter(highlightColor)
        }
    }

    /**
     * Asks for link text and URL, with the text prefilled from the current editor selection, and
     * inserts a link only when both are non-blank.
     */
    private fun showSuperLinkInputDialog() {
        MaterialDialog(this).show {
            title(text = "超链接")
            customView(R.layout.dialog_add_link)
            a(false)
            b(false)
            l()

            positiveButton(text = "确定") {
                // getCustomView limits the lookup to the dialog layout, so this met_title is the
                // dialog's field, not the activity's title.
                val title = getCustomView().findViewById<MaterialEditText>(R.id.met_title).editValue
                val url = getCustomView().findViewById<MaterialEditText>(R.id.met_link).editValue

                // A blank field shows a toast and returns before insertLink and dismiss.
                if (title.isBlank()) {
                    Toast.makeText(this@ObservationNewEditActivity, "请输入标题！", Toast.LENGTH_SHORT).show()
                    return@positiveButton
                }

                if (url.isBlank()) {
                    Toast.makeText(this@ObservationNewEditActivity, "请输入链接URL！", Toast.LENGTH_SHORT).show()
                    return@positiveButton
                }

                this@ObservationNewEditActivity.findViewById<RichEditor>(R.id.richEditor).insertLink(url, title)
                dismiss()
            }

            negativeButton(text = "取消") {
                dismiss()
            }
            // Requested after the dialog is built so the listener can find the dialog's title
            // field to fill.
            this@ObservationNewEditActivity.findViewById<RichEditor>(R.id.richEditor)
                .getSelectedText(TitleSyncListener(this))
        }
    }

    /**
     * Reads the editor HTML and stops with a toast if it is null or blank; then either returns it
     * to the caller or saves it to the server.
     */
    private fun submitObservation() {
        detailParam.content = findViewById<RichEditor>(R.id.richEditor).html
        if (detailParam.content.isNullOrBlank()) {
            Toast.makeText(this, "内容为空！", Toast.LENGTH_SHORT).show()
            return
        }
        LogUtil.info("ddd", detailParam.content ?: "")
        KeyboardUtils.hideKeyboard(findViewById(R.id.met_title), this)
        // Result mode puts the HTML under AC_CONTENT_TEXT, the same key initEditor reads, so a
        // caller can pass it back in for further editing.
        if (requestCode == 123) {
            val intent = Intent()
            intent.putExtra("AC_CONTENT_TEXT", detailParam.content)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {

            // Title is required only in server mode, since result mode hides the field.
            detailParam.title = findViewById<MaterialEditText>(R.id.met_title).editValue

            if (detailParam.title.isNullOrBlank()) {
                Toast.makeText(this, "标题为空！", Toast.LENGTH_SHORT).show()
                return
            }


            // A null id counts as 0, so null, 0 or negative ids all call saveDiary; only ids
            // above 0 call updateDiary.
            val observable =
                if ((detailParam.id ?: 0L) > 0L) {
                    ApiClient.apiService.updateDiary(detailParam)
                } else {
                    ApiClient.apiService.saveDiary(detailParam)
                }
            observable
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<Any>(this) {
                    // On success, a VideoSupport event is posted via EventBus, a toast reflecting
                    // update or add is shown, and the screen closes.
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        EventDispatcher.getDefault().post(VideoSupport())
                        Toast.makeText(
                            this@ObservationNewEditActivity,
                            if ((detailParam.id ?: 0L) > 0L) {
                                "更新成功"
                            } else {
                                "添加成功！"
                            }, Toast.LENGTH_SHORT
                        ).show()
                        finish()

                    }
                })
        }

    }

    /**
     * Layout must be set before initView, because every setup step looks views up with
     * findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_edit_observation)
        initView()
    }
}
