/*
 * Hosts the five bottom-tab fragments in one container and switches between them by showing and
 * hiding, not by replacing. onCreate fills a five-slot array in one of two ways: on first creation
 * it makes new fragments and loads them as multiple roots, and after recreation it recovers them
 * with findFragment. It then wires the bottom navigation view so that each menu id shows the
 * fragment in its fixed slot. Last, it starts an update check whose response UpdateParser reads. A
 * back press asks for confirmation before the default back handling runs.
 */
package com.brivofen.ioc

import android.os.Bundle
import app.net.envelope.ApiClient
import app.ui.common.ThemeColors
import app.ui.mine.MineFragment
import app.util.showTipsDialog
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.classification.ClassificationFragment
import com.brivofen.ioc.ui.dynamic.DynamicRootFragment
import com.brivofen.ioc.ui.fairyland.FairylandFragment
import com.brivofen.ioc.ui.index_page.IndexPageFragment
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xupdate.XUpdate
import me.yokeyword.fragmentation.SupportFragment

class MainActivity : BaseActivity() {
    /**
     * Never changes, so it serves both as the home slot and as the root index shown first; its
     * value is 0.
     */
    private var currentIndex = 0

    /**
     * Slots hold home (0), classification (1), dynamic (2), fairyland (3) and mine (4), matching
     * the tab constants below.
     */
    private val fragments = arrayOfNulls<SupportFragment>(5)

    private val classificationTab = 1

    private val dynamicTab = 2

    private val fairylandTab = 3

    private val mineTab = 4

    override fun onBackPressedSupport() {
        // The default back handling runs only when the user confirms; dismissing the dialog keeps
        // the activity open.
        showTipsDialog(tips = "确认退出？", yesText = "确认") {
            super.onBackPressedSupport()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.translucent(this)

        setContentView(R.layout.activity_main)

        //集成fragment式
        val homeFragment = findFragment(IndexPageFragment::class.java)
        // The index-page result decides the branch for all five slots. They are either all newly
        // created or all taken from findFragment, never mixed.
        if (homeFragment == null) {
            //创建
            fragments[currentIndex] = IndexPageFragment.FACTORY.newInstance()
            fragments[classificationTab] = ClassificationFragment.newInstance()
            fragments[dynamicTab] = DynamicRootFragment.newInstance()
            fragments[fairylandTab] = FairylandFragment.newInstance()
            fragments[mineTab] = MineFragment.newInstance()

            // Adds all five fragments under R.id.frag and shows the one at currentIndex (0) while
            // the other four start hidden.
            loadMultipleRootFragment(
                    R.id.frag,
                    currentIndex,
                    fragments[currentIndex],
                    fragments[classificationTab],
                    fragments[dynamicTab],
                    fragments[fairylandTab],
                    fragments[mineTab]
            )
        } else {
            fragments[currentIndex] = homeFragment
            // findFragment may return null here, which is why the array holds nullable entries.
            fragments[classificationTab] = findFragment(ClassificationFragment::class.java)
            fragments[dynamicTab] = findFragment(DynamicRootFragment::class.java)
            fragments[fairylandTab] = findFragment(FairylandFragment::class.java)
            fragments[mineTab] = findFragment(MineFragment::class.java)

        }

        val bottomNavigationViewEx = findViewById<BottomNavigationViewEx>(R.id.main_bnve)

        bottomNavigationViewEx.run {
            d(false)

            f(false)

            e(false)

            itemIconTintList = ThemeColors.getColorStateList(this@MainActivity)

            itemTextColor = ThemeColors.getColorStateList(this@MainActivity)

            n(20f, 20f)

            r(12f)

            // Every branch returns true, including unknown ids, so the view always marks the
            // tapped item as selected.
            setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    R.id.tab_index -> {
                        showHideFragment(fragments[currentIndex])
                        true
                    }
                    R.id.tab_dynamic -> {
                        showHideFragment(fragments[dynamicTab])
                        true
                    }
                    R.id.tab_classification -> {
                        showHideFragment(fragments[classificationTab])
                        true
                    }
                    R.id.tab_fairyland -> {
                        showHideFragment(fragments[fairylandTab])
                        true
                    }
                    R.id.tab_mine -> {
                        showHideFragment(fragments[mineTab])
                        true
                    }
                    else -> {
                        true
                    }
                }
            }

        }

        XUpdate.newBuild(this).run {
            // Plain concatenation adds no separator, so baseUrl must end with its own slash for
            // the path to join correctly.
            updateUrl(ApiClient.baseUrl + "api/version/checkUpdate")
            updateParser(UpdateParser())
            update()
        }
    }

    /**
     * Looks the navigation view up by id on every call and passes index through unchanged.
     */
    fun selectTab(index: Int) {
        findViewById<BottomNavigationViewEx>(R.id.main_bnve).m(index)
    }
}
