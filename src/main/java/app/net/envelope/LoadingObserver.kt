/*
 * Observer base for requests. Built with an activity and needLoad left true, it shows a loading
 * dialog at once, closed by the first value, completion or error. Values pass from b to onNext to
 * onSuccess, and errors become toasts on the activity; without an activity, errors only print
 * their stack trace.
 */
package app.net.envelope

import android.accounts.NetworkErrorException
import android.widget.Toast
import app.account.AccountManager
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.base_net.CodeException
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import g.c.j_2
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Observer that can show a loading dialog while a request runs and
 * reports request errors to the user as toasts.
 */
open class LoadingObserver<T> : j_2<T> {
    private var loadingDialog: LoadingDialog? = null
    var activity: BaseActivity? = null

    constructor()
    /**
     * With needLoad false the activity is still kept for toasts and disposables, but no dialog is
     * created.
     */
    constructor(activity: BaseActivity, needLoad: Boolean = true) : this() {
        this.activity = activity
        if (needLoad) {
            loadingDialog = LoadingDialog(activity).apply {
                setLoadingText("加载中")
                setInterceptBack(false)
                setLoadSpeed(LoadingDialog.Speed.SPEED_ONE)
                setRepeatCount(0)
                o(1)
                show()
            }
        }
    }

    override fun onComplete() {
        loadingDialog?.close()
    }

    /**
     * d adds the Disposable to the activity's mDisposables; an observer built without an activity
     * keeps no reference to it.
     */
    override fun d(d: Disposable) {
        activity?.mDisposables?.add(d)
    }

    override fun b(t: T) {
        loadingDialog?.close()
        onNext(t)
    }

    /**
     * The value of a successful request; a subclass overrides this or onSuccess.
     */
    open fun onNext(t: T) = onSuccess(t)

    open fun onSuccess(t: T) {
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        loadingDialog?.close()
        activity?.apply {
            // SocketTimeoutException is an IOException, so its branch must stay above the
            // IOException one, or timeouts would get the general network message.
            when (e) {
                is CodeException -> {
                    // A 401 clears the stored user and calls showLoginDialog, and e.message is
                    // still shown as a toast afterwards.
                    if (e.code == 401) {
                        AccountManager.clearCurrentUser()
                        this@LoadingObserver.activity?.showLoginDialog()
                    }
                    Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                }
                is SocketTimeoutException -> {
                    Toast.makeText(this, "网络连接超时！", Toast.LENGTH_SHORT).show()
                }
                is NetworkErrorException, is HttpException, is ConnectException, is IOException -> {
                    Toast.makeText(this, "网络异常！", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
