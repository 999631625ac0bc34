/*
 * Shows the profile screen from a data-bound layout and sends its taps to other activities.
 * onCreateView creates the binding that every later step uses, so it must run before onResume. On
 * each resume the fragment either fetches info statistics into the binding or clears them when no
 * user is signed in. It then rebinds the click listeners to match that sign-in state.
 * Pull-to-refresh reuses the same fetch, and both success and failure stop the refresh animation.
 */
package app.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.account.AccountManager
import app.databinding.ProfileBindingBase
import app.fragment.BaseFragment
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import com.brivofen.ioc.ui.administrator.AdministratorActivity
import com.brivofen.ioc.ui.dynamic.MineDynamicActivity
import com.brivofen.ioc.ui.login_register.LoginActivity
import com.brivofen.ioc.ui.mine.InfoStatisticsModel
import com.brivofen.ioc.ui.mine.MineFriendsActivity
import com.brivofen.ioc.ui.mine.MineInfoActivity
import com.brivofen.ioc.ui.mine.RecyclerListActivity
import com.brivofen.ioc.ui.mine.SettingActivity
import com.brivofen.ioc.ui.publish.ContributionManagerActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.jetbrains.anko.internals.AnkoInternals

class MineFragment : BaseFragment() {

    /**
     * Set only in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException. The loadData callbacks write to it after the response
     * arrives.
     */
    private lateinit var fragmentMineBinding: ProfileBindingBase

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflater gets attachToParent false because the fragment system attaches the returned
        // root to the container.
        fragmentMineBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_mine, container, false)
        return fragmentMineBinding.root
    }


    override fun onResume() {
        super.onResume()
        // Statistics are fetched again on every resume, so coming back from another screen shows
        // fresh numbers. Passing false keeps this background reload from showing loading.
        if (AccountManager.getCurrentUser() != null) {
            loadData(false)
        } else {
            // With no user signed in, a null model clears any statistics left from an earlier
            // session.
            fragmentMineBinding.setStatisticsModel(null)
        }

        // Listeners are rebound on every resume, not once, so tv_login follows the current sign-in
        // state.
        initListeners()
    }

    /**
     * Each call subscribes to one statistics request, and showLoading defaults to true for
     * pull-to-refresh. baseActivity!! throws NullPointerException if there is no base activity at
     * that moment.
     */
    fun loadData(showLoading: Boolean = true) {
        ApiClient.apiService
            .getInfoStatistics()
            .c(RxSchedulers.applySchedulers())
            .a(
                object :
                    LoadingObserver<InfoStatisticsModel>(baseActivity!!, showLoading) {
                    override fun onSuccess(t: InfoStatisticsModel) {
                        super.onSuccess(t)
                        // The view may be gone by the time the response arrives.
                        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                        fragmentMineBinding.setStatisticsModel(t)
                    }

                    // A failed request leaves the current model alone, so the last statistics stay
                    // on screen while the refresh animation stops.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                    }
                }
            )
    }

    fun initListeners() {
        if (AccountManager.getCurrentUser() != null) {
            // A manual pull calls loadData with its default and so shows loading, unlike the quiet
            // reload in onResume.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object :
                OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData()
                }
            })

            requireView().findViewById<LinearLayout>(R.id.tv_fans).setOnClickListener {
                AnkoInternals.internalStartActivity(requireActivity(),
                    MineFriendsActivity::class.java, arrayOf())
            }
            // Opens the same MineFriendsActivity as tv_fans but adds CURRENT_ITEM 1, while tv_fans
            // passes no extras.
            requireView().findViewById<LinearLayout>(R.id.tv_follow).setOnClickListener {
                AnkoInternals.internalStartActivity(requireActivity(),
                    MineFriendsActivity::class.java,
                    arrayOf("CURRENT_ITEM" to 1)
                )
            }
            requireView().findViewById<TextView>(R.id.my_favor).setOnClickListener {
                AnkoInternals.internalStartActivity(requireActivity(), RecyclerListActivity::class.java, arrayOf())
            }
            requireView().findViewById<ImageView>(R.id.iv_header).setOnClickListener {
                AnkoInternals.internalStartActivity(requireActivity(),
                    MineInfoActivity::class.java, arrayOf())
            }
            requireView().findViewById<LinearLayout>(R.id.tv_dynamic).setOnClickListener {
                AnkoInternals.internalStartActivity(requireActivity(),
                    MineDynamicActivity::class.java, arrayOf())
            }

            // When a user is signed in, the login text loses its click handler and no longer opens
            // LoginActivity.
            requireView().findViewById<TextView>(R.id.tv_login).setOnClickListener(null)

        } else {
            requireView().findViewById<TextView>(R.id.tv_login).setOnClickListener {
                AnkoInternals.internalStartActivity(requireActivity(),
                    LoginActivity::class.java, arrayOf())
            }
        }

        // The listeners from here on are set whatever the sign-in state.
        requireView().findViewById<ImageButton>(R.id.bt_setting).setOnClickListener {
            AnkoInternals.internalStartActivity(requireActivity(),
                SettingActivity::class.java, arrayOf())
        }

        // my_history and tv_cache open the same RecyclerListActivity as my_favor. They differ only
        // by ACT_TYPE 1, ACT_TYPE 2, or no extra at all.
        requireView().findViewById<TextView>(R.id.my_history).setOnClickListener {
            AnkoInternals.internalStartActivity(requireActivity(),
                RecyclerListActivity::class.java,
                arrayOf("ACT_TYPE" to 1)
            )
        }

        requireView().findViewById<TextView>(R.id.tv_cache).setOnClickListener {
            AnkoInternals.internalStartActivity(requireActivity(),
                RecyclerListActivity::class.java,
                arrayOf("ACT_TYPE" to 2)
            )
        }

        requireView()
            .findViewById<SuperTextView>(R.id.stv_publish_immediately)
            .U { view ->
                val dialog =
                    PublishBottomSheetFragment(2)
                // A new PublishBottomSheetFragment with creatorType 2 is created each time and
                // shown on childFragmentManager under a fixed tag.
                dialog.show(childFragmentManager, "PublishBottomSheetFragment")
            }

        requireView().findViewById<SuperTextView>(R.id.stv_contribution_manager)
            .setOnClickListener {
                AnkoInternals.internalStartActivity(requireActivity(),
                    ContributionManagerActivity::class.java, arrayOf())
            }
        // This view is looked up as the xui SuperTextView, not the com.allen one used above. The
        // generic type must match the layout's widget, or the cast throws ClassCastException.
        requireView().findViewById<com.xuexiang.xui.widget.textview.supertextview.SuperTextView>(R.id.stv_admin)
            .setOnClickListener {
                AnkoInternals.internalStartActivity(requireActivity(),
                    AdministratorActivity::class.java, arrayOf())
            }
    }

    companion object {
        fun newInstance(): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
