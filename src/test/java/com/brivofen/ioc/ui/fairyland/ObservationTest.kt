package com.brivofen.ioc.ui.fairyland

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.account.AccountManager
import app.net.envelope.ApiClient
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.ui.login_register.LoginSubmit
import com.brivofen.ioc.weight.RichEditor
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The diary editor (J-I.10 to J-I.15) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ObservationTest {
    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.saveUser(ApiClient.apiService.login(LoginSubmit(TestBackend.md5("123456"), "", "13800000001")).blockingFirst())
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(150) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); if (done()) return; Thread.sleep(20) }
        fail("never came: $what")
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Clicks the button of the dialog shown last that reads [label]. */
    private fun clickDialog(label: String) {
        val dialog = ShadowDialog.getLatestDialog()
        views(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun editor(extras: Intent.() -> Unit = {}) =
        Robolectric.buildActivity(ObservationNewEditActivity::class.java, Intent().apply(extras)).setup().get()

    private fun Activity.rich() = findViewById<RichEditor>(R.id.richEditor)
    private fun Activity.submit() = findViewById<CommonTitleBar>(R.id.titlebar).rightTextView.performClick()
    private fun diaries() = ApiClient.apiService.getDiaryList(mapOf("diaryTimeStamp" to System.currentTimeMillis().toString()))
        .blockingFirst().flatMap { it.contentOutList ?: mutableListOf() }

    @Test
    fun savesANewDiaryOnlyWithATitle() {
        val activity = editor()
        activity.rich().setHtml("<p>今天</p>")
        activity.submit()
        assertEquals("标题为空！", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.findViewById<MaterialEditText>(R.id.met_title).setText("观照")
        activity.submit()
        waitFor("saved") { activity.isFinishing }
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("观照"), diaries().map { it.title })
    }

    @Test
    fun editsAnExistingDiary() {
        ApiClient.apiService.saveDiary(com.brivofen.ioc.ui.index_page.ContentDetailParam().apply { title = "旧"; content = "<p>a</p>" }).blockingFirst()
        val id = diaries().first().id
        val detail = ApiClient.apiService.queryDiaryById(mapOf("id" to id.toString())).blockingFirst()
        val activity = editor { putExtra("ObservationDetail", detail) }
        assertEquals("<p>a</p>", activity.rich().html)
        activity.findViewById<MaterialEditText>(R.id.met_title).setText("新")
        activity.submit()
        waitFor("updated") { activity.isFinishing }
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("新"), diaries().map { it.title })
    }

    @Test
    fun contentModeReturnsTheHtml() {
        val activity = editor { putExtra("AC_REQ_CODE", 123); putExtra("AC_CONTENT_TEXT", "<p>x</p>") }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.met_title).visibility)
        activity.submit()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("<p>x</p>", shadowOf(activity).resultIntent.getStringExtra("AC_CONTENT_TEXT"))
    }

    @Test
    fun backAsksBeforeLeaving() {
        val activity = editor()
        activity.findViewById<CommonTitleBar>(R.id.titlebar).leftImageButton.performClick()
        assertFalse(activity.isFinishing)
        clickDialog("退出")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun toolbarStylesTheText() {
        val activity = editor()
        val rich = activity.rich()
        rich.setHtml("<p>t</p>")
        val bold = activity.findViewById<ImageView>(R.id.iv_bold)
        bold.performClick()
        assertNotNull(bold.colorFilter)
        activity.findViewById<View>(R.id.iv_italic).performClick()
        activity.findViewById<View>(R.id.iv_underline).performClick()
        activity.findViewById<View>(R.id.iv_text_sort_number).performClick()
        activity.findViewById<View>(R.id.iv_center_justifying).performClick()
        assertNotNull(activity.findViewById<ImageView>(R.id.iv_center_justifying).colorFilter)
        repeat(4) { activity.findViewById<View>(R.id.iv_text_add).performClick() }
        assertEquals("7", activity.findViewById<TextView>(R.id.tv_text_size).text.toString())
        assertEquals("字号最大为7", ShadowToast.getTextOfLatestToast())
        rich.setHtml("<p>u</p>")
        activity.findViewById<View>(R.id.iv_undo).performClick()
        assertEquals("<p>t</p>", rich.html)
        activity.findViewById<View>(R.id.iv_redo).performClick()
        assertEquals("<p>u</p>", rich.html)
    }

    @Test
    fun insertsALink() {
        val activity = editor()
        activity.findViewById<View>(R.id.iv_super_link).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        clickDialog("确定")
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<MaterialEditText>(R.id.met_title).setText("站点")
        dialog.findViewById<MaterialEditText>(R.id.met_link).setText("http://127.0.0.1/x")
        clickDialog("确定")
        assertTrue(activity.rich().html.contains("http://127.0.0.1/x"))
    }

    @Test
    fun insertsAnUploadedImage() {
        val activity = editor()
        activity.findViewById<View>(R.id.iv_add_image).performClick()
        waitFor("image") { activity.rich().html?.contains("<img") == true }
        assertTrue(activity.rich().html.contains("/files/"))
    }

    @Test
    fun insertsAnUploadedVideoOrCancels() {
        val activity = editor()
        activity.findViewById<View>(R.id.iv_add_video).performClick()
        waitFor("video") { activity.rich().html?.contains("<video") == true }
        clickDialog("确认")
        val html = activity.rich().html
        activity.findViewById<View>(R.id.iv_add_video).performClick()
        shadowOf(Looper.getMainLooper()).runOneTask() // the pick only: the upload's answer waits
        val popup = ObservationNewEditActivity::class.java.getDeclaredField("popup").apply { isAccessible = true }.get(activity) as razerdp.widget.QuickPopup
        popup.contentView.findViewById<View>(R.id.cancel).performClick()
        clickDialog("放弃上传")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(html, activity.rich().html)
    }
}
