/*
 * Checks, under Robolectric, that a LastAdapterManager on a RecyclerView shows the titles of the
 * TitleBean items submitted to it, and that a later submission replaces them. The list is the
 * content of a set-up EmptyActivity, so its rows are really laid out and bound. titles() then
 * reads each row's bound text.
 */
package com.brivofen.ioc.adapter

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleItemBinding
import app.ui.holder.LayoutProvider
import com.brivofen.ioc.base.EmptyActivity
import com.brivofen.ioc.model.TitleBean
import com.github.nitrico.lastadapter.Holder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LastAdapterManagerTest {
    @Test
    fun showsTheGivenRowsAndThenTheSubmittedChange() {
        val activity = Robolectric.buildActivity(EmptyActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        activity.setContentView(list)
        val manager = LastAdapterManager(list).bindType(TitleBean::class.java, LayoutProvider.layoutSpec())

        manager.submitItems(listOf(TitleBean("综合"), TitleBean("关注")))
        assertEquals(listOf("综合", "关注"), titles(list))

        // Going from two rows to one shows that the adapter's count follows the latest list rather
        // than adding to the earlier one.
        manager.submitItems(listOf(TitleBean("消息")))
        assertEquals(listOf("消息"), titles(list))
    }

    @Suppress("UNCHECKED_CAST")
    private fun titles(list: RecyclerView): List<String> {
        // Runs pending main-thread work first, so the rows for the latest submission are laid out
        // and bound before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.adapter!!.itemCount).map {
            // Each row is expected to be a data-binding Holder of the title layout; the cast is
            // unchecked because of the generic type, and a missing or different holder fails the
            // test here.
            val holder = list.findViewHolderForAdapterPosition(it) as Holder<TitleItemBinding>
            holder.binding.titleText.leftTextView.text.toString()
        }
    }
}
