/*
 * Fragment base that owns a CompositeDisposable for its view's subscriptions and holds back setup
 * until the view is first visible. onViewCreated re-arms a one-shot flag. Both onResume and
 * onHiddenChanged then try to fire it, so whichever comes first while the fragment is not hidden
 * passes the saved state to onInit.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import com.brivofen.ioc.base.BaseActivity
import io.reactivex.disposables.CompositeDisposable
import me.yokeyword.fragmentation.SupportFragment

open class BaseFragment : SupportFragment() {

    lateinit var mFrgDisposables: CompositeDisposable
    var baseActivity: BaseActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a BaseActivity; any other host, or none, makes this cast throw.
        baseActivity = activity as BaseActivity
        mFrgDisposables = CompositeDisposable()
    }

    override fun onDestroyView() {
        // clear disposes the view's subscriptions but leaves the container usable for the next
        // view.
        mFrgDisposables.clear()
        super.onDestroyView()
    }

    private var initDone = false
    private var savedState: Bundle? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDone = false
        savedState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()
        initWhenShown()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        initWhenShown()
    }

    private fun initWhenShown() {
        if (!initDone && !isHidden && view != null) {
            initDone = true
            onInit(savedState)
        }
    }

    /**
     * Runs once per view, the first time the fragment is shown after its view was created, so a
     * hidden tab sets itself up only when it is first selected.
     */
    open fun onInit(savedInstanceState: Bundle?) {
    }

    fun getFragmentDisposables(): CompositeDisposable {
        return mFrgDisposables
    }
}
