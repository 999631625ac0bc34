/*
 * Checks that BaseActivity.finishAll marks every activity that has been set up as finishing and
 * empties the static activities list. Two EmptyActivity instances are created first, so the call
 * has more than one entry to handle.
 */
package com.brivofen.ioc.base

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BaseActivityTest {
    @Test
    fun finishAllFinishesEveryOpenActivity() {
        val first = Robolectric.buildActivity(EmptyActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(EmptyActivity::class.java).setup().get()

        BaseActivity.finishAll()

        assertTrue(first.isFinishing && second.isFinishing)
        assertTrue(BaseActivity.activities.isEmpty())
    }
}
