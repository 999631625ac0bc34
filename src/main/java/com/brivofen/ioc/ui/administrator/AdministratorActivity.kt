/*
 * Shows a two-column grid of administrator menu entries fetched from the server and opens a screen
 * for the entry tapped. onCreate sets the shared common layout, wires the title bar back button
 * and clears the list padding before calling initView, which looks up the same RecyclerView.
 * initView binds MenuItem rows to the menu_item layout, attaches a click router to each bound row,
 * then requests the menu list and submits it to the adapter manager.
 */
package com.brivofen.ioc.ui.administrator

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuItemBinding
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.fairyland.CourseListActivity
import com.brivofen.ioc.ui.publish.ContributionManagerActivity
import com.github.nitrico.lastadapter.Type
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.jetbrains.anko.startActivity

class AdministratorActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_common)
        findViewById<CommonTitleBar>(R.id.titlebar).apply {
            leftImageButton.setOnClickListener { finish() }
        }
        findViewById<RecyclerView>(R.id.rlv_list).apply {
            // Zeroes any padding the shared layout gives the list.
            setPadding(0, 0, 0, 0)
        }
        initView()
    }
    /**
     * 初始化
     */
    fun initView() {
        val recyclerView = findViewById<RecyclerView>(R.id.rlv_list)
        // A span count of 2 lays the menu items out in two columns.
        val layoutManager = GridLayoutManager(this,2 )
        val adapterManager = LastAdapterManager(recyclerView, layoutManager)
        val itemType = Type<MenuItemBinding>(R.layout.menu_item)
        // Runs on each bind, so every row gets a listener for the item it currently shows; the
        // item is asserted non-null.
        itemType.onBind { holder ->
            val item = holder.binding.item!!
            holder.binding.root.setOnClickListener {
                // Routes by menuHref. The fine, hot and official routes share one screen, told
                // apart by ACT_TYPE 1, 2 or 3. For example, "/hot" opens it with ACT_TYPE 2. An
                // href not listed here does nothing on tap.
                when (item.menuHref) {
                    "/fine" -> {
                        startActivity<ContributionManagerActivity>("ACT_TYPE" to 1)
                    }
                    "/hot" -> {
                        startActivity<ContributionManagerActivity>("ACT_TYPE" to 2)
                    }
                    "/officialManager" -> {
                        startActivity<ContributionManagerActivity>("ACT_TYPE" to 3)
                    }
                    "/memberManager" -> {
                        startActivity<MemberCenterActivity>()
                    }
                    "/createManager"->{
                        startActivity<UserCreationActivity>()
                    }
                    "/signManager"->{
                        // The sign route reuses the course list screen with ACT_TYPE 2.
                        startActivity<CourseListActivity>("ACT_TYPE" to 2)
                    }
                }
            }
        }
        // Registers the row layout for MenuItem, the element type of the list submitted below.
        adapterManager.bindType(MenuItem::class.java, itemType)
        // The request goes through the shared scheduler transform, and this activity is passed to
        // the LoadingObserver.
        ApiClient.apiService.queryMenuList()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<List<MenuItem>>(this) {
                override fun onNext(t: List<MenuItem>) {
                    // The base observer's onNext runs before the items reach the adapter.
                    super.onNext(t)
                    adapterManager.submitItems(t)
                }
            })
    }
}
