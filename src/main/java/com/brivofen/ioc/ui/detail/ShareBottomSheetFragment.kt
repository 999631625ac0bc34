/*
 * Shows a bottom sheet that shares a piece of content to WeChat chat, WeChat Moments, QQ, QZone or
 * the clipboard. showWithData must be called first. On its first call it stores the request map
 * and fetches the share model, then builds the WeChat message and QQ params from it before showing
 * the sheet; later calls only show it again. WeChat results arrive as WeiXinEvent over EventBus,
 * registered in onViewCreated and unregistered in onDestroy. QQ results come back through the
 * activity result hook into QqShareListener. A WeChat success, a QQ completion and a link copy
 * each end in reportShare, which posts the same request map again.
 */
package com.brivofen.ioc.ui.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.event.WeiXinEvent
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.common.BitmapUtil
import com.brivofen.ioc.App
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.detail.model.ShareModel
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import f.c.a.d_2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap

class ShareBottomSheetFragment : d_2() {

    /**
     * Created and registered with the wx_share_key id in onViewCreated.
     */
    private var wxApi: IWXAPI? = null
    /**
     * Built once by buildWxMessage when the model arrives, then sent unchanged for either WeChat
     * scene.
     */
    private var wxMessage: WXMediaMessage? = null
    private var qqShare: Tencent? = null
    private var qqListener: QqShareListener? = null
    /**
     * One Bundle used by both QQ buttons. buildQqParams fills title, summary, target url and app
     * name. Each click adds req_type 1 and an imageUrl entry under the same key: a single String
     * for QQ, a String list for QZone.
     */
    private val qqParams = Bundle()
    /**
     * Null until the first showWithData fetch returns, and its null test decides whether
     * showWithData fetches again.
     */
    private var shareModel: ShareModel? = null
    /**
     * The map passed to showWithData. reportShare sends it again, so it has to be set before any
     * share result is reported.
     */
    private var shareParams:MutableMap<String,String>?=null
    /**
     * Returns the sheet_peek_height dimension in pixels.
     */
    override fun x(): Float {
        return requireActivity().resources.getDimension(R.dimen.sheet_peek_height)
    }

    /**
     * Returns sheet_background_height, truncated to whole pixels by toInt.
     */
    override fun z(): Int {
        return requireActivity().resources.getDimension(R.dimen.sheet_background_height).toInt()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        return inflater.inflate(R.layout.layout_share, container, false)
    }

    override fun A(): Int {
        return Color.RED
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEventMainThread(weiXin: WeiXinEvent) {
        // Only events of type 2 are handled here: the sheet, left open while WeChat shares, closes
        // on its answer. Error code 0 is the WeChat success code and the only one that records the
        // share; cancel (-2) and denied (-4) are just logged.
        if (weiXin.type == 2) {
            dismissAllowingStateLoss()
            when (weiXin.errCode) {
                0 -> {
                    Log.i("jdoe", "微信分享成功.....")
                    reportShare()
                }
                -2 -> {
                    Log.i("jdoe", "微信分享取消.....")
                }
                -4 -> {
                    Log.i("jdoe", "微信分享被拒绝.....")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        //微信分享
        val wechatId = resources.getString(R.string.wx_share_key)
        // The last argument, true, asks the WeChat SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(activity, wechatId, true)
        wxApi?.registerApp(wechatId)
        //QQ分享
        qqListener = QqShareListener()
        // qqListener, created just above, is the listener both QQ buttons pass and the one the
        // activity result hook in showWithData reads.
        qqShare = Tencent.createInstance("YOUR_QQ_APP_ID", activity, "com.tencent.sample.fileprovider")


        requireView().findViewById<TextView>(R.id.tv_wx).setOnClickListener {
            // The sheet stays registered for WeChat's answer; it is dismissed before a QQ share or a copy.
            sendWxMessage(false)
        }
        requireView().findViewById<TextView>(R.id.tv_moments).setOnClickListener {
            // toMoments true selects the WeChat timeline scene instead of a chat.
            sendWxMessage(true)
        }
        requireView().findViewById<TextView>(R.id.tv_qq).setOnClickListener {
            dismiss()
            qqParams.putInt("req_type", 1)
            if (!shareModel!!.imgUrl.isBlank()) {
                qqParams.putString("imageUrl", shareModel!!.imgUrl)
            }
            qqShare?.shareToQQ(activity, qqParams, qqListener)
        }
        requireView().findViewById<TextView>(R.id.tv_qzone).setOnClickListener {
            dismiss()
            qqParams.putInt("req_type", 1)
            if (!shareModel!!.imgUrl.isBlank()) {
                // QZone gets the image wrapped in a one-element list under the same key QQ uses
                // for a String.
                qqParams.putStringArrayList("imageUrl", arrayListOf(shareModel!!.imgUrl))
            }
            qqShare?.shareToQzone(activity, qqParams, qqListener)
        }
        requireView().findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            dismiss()

            val clipboardManager = ContextCompat.getSystemService(activity!!, ClipboardManager::class.java)
            val clipData = ClipData.newPlainText("Share", shareModel?.url)
            clipboardManager?.setPrimaryClip(clipData)
            Toast.makeText(requireActivity(),"复制成功！",Toast.LENGTH_SHORT).show()
            // A copy counts as a share and is reported right after the toast.
            reportShare()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    fun onSharePrepared(prepared: Boolean) {

    }

    private fun buildWxMessage() {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareModel!!.url
        wxMessage = WXMediaMessage(webpage)
        wxMessage!!.title = shareModel!!.title
        wxMessage!!.description = shareModel!!.description
        if (!shareModel!!.imgUrl.isBlank()) {

                // submit().get() blocks the calling thread until Glide has downloaded the image.
                // The bitmap is then passed to BitmapUtil.compressBitmap with 32768, and the
                // result becomes the chat thumbnail.
                wxMessage!!.setThumbImage(BitmapUtil.compressBitmap(Glide.with(App.getAppInstance()!!.applicationContext).asBitmap().load(shareModel!!.imgUrl).submit().get(),32768))


        }
    }

    /**
     * Does not touch req_type or imageUrl, which the QQ and QZone clicks add themselves.
     */
    private fun buildQqParams() {


        qqParams.putString("title", shareModel!!.title)
        qqParams.putString("summary", shareModel!!.description)
        qqParams.putString("targetUrl", shareModel!!.url)
        qqParams.putString("appName", App.getAppInstance()!!.resources.getString(R.string.app_name))
    }

    fun sendWxMessage(toMoments: Boolean) {
        val req = SendMessageToWX.Req()
        // Tags the request with the send time in milliseconds.
        req.transaction = System.currentTimeMillis().toString()
        // Uses the message built during showWithData; nothing here rebuilds it.
        req.message = wxMessage
        req.scene = if (toMoments) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        wxApi?.sendReq(req)

    }

    /**
     * Only onComplete reports the share. Errors and cancels are only logged, and warnings are
     * ignored.
     */
    inner class QqShareListener : IUiListener {
        override fun onComplete(o: Any?) {
            Log.i("jdoe", "QQ分享成功.....")
            reportShare()
        }

        override fun onError(e: UiError?) {
            Log.i("jdoe", "QQ:" + e!!.errorMessage + ".....")
        }

        override fun onCancel() {
            Log.i("jdoe", "QQ取消分享.....")
        }

        override fun onWarning(i: Int) {

        }
    }
    fun showWithData(
        manager:      FragmentManager,
        bat:BaseActivity,tag:String,map:HashMap<String,String>
    ){
        // Only a call made while shareModel is still null stores the map, adds the activity result
        // hook and fetches. shareModel is set only when that fetch returns, so a repeat call
        // before then goes through this branch again.
        if (shareModel==null){
            shareParams=map
            // 10103: request code of the QQ share result (heard once, however often the sheet shows)
            bat
                .addActivityResultListener { requestCode, resultCode, data ->
                    if (requestCode == 10103) Tencent.onActivityResultData(requestCode, resultCode, data, qqListener)

                }
            // The lambda stores the model, builds the WeChat message and QQ params from it and
            // returns true.
            ApiClient.getApiService().getContentEncodeDetail(shareParams!!).l{
                shareModel=it
                buildWxMessage()
                buildQqParams()
                true
            }.c(RxSchedulers.applySchedulers()).a(object : LoadingObserver<Boolean>(bat){
                override fun onNext(t: Boolean) {
                    super.onNext(t)
                    onSharePrepared(t)
                    // The sheet opens only after the model and both share payloads have been
                    // built.
                    show(manager,tag)
                }
            })


        }else{
            show(manager,tag)
        }
    }

    /**
     * Posts the map stored by showWithData to shareRecord.
     */
    private fun reportShare(){

        ApiClient.getApiService().shareRecord(shareParams!!).c(RxSchedulers.applySchedulers()).a(LoadingObserver())
    }
}
