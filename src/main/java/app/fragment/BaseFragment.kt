package app.fragment

import android.os.Bundle
import com.brivofen.ioc.base.BaseActivity
import l.b.a.e_2

open class BaseFragment : e_2() {

    lateinit var mFrgDisposables: g.c.n.a
    var baseActivity: BaseActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity = activity as BaseActivity
        mFrgDisposables = g.c.n.a()
    }

    override fun onDestroyView() {
        mFrgDisposables.a()
        super.onDestroyView()
    }

    fun getFragmentDisposables(): g.c.n.a {
        return mFrgDisposables
    }
}
