/*
 * Starts a fresh in-process backend reporting version 1.0, logs in the default user and clocks in
 * through the API, then goes from the splash screen to MainActivity as a user would. Each bottom
 * navigation item is then selected in turn and the main looper runs for a fixed time. The visible
 * texts are printed, and the decor view is drawn into one PNG per tab, numbered from 1.
 */
package com.brivofen.ioc.start

import android.graphics.Bitmap
import android.graphics.Canvas
import app.net.envelope.ApiClient
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import java.io.File

/**
 * README's start command: the stand-in server in-process, the app from App and SplashActivity to
 * MainActivity (as the sample user 13800000001, signed in today), then each tab's texts printed and its picture
 * written to target/screens/tab-N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartRunner {
    @Test
    fun startTheAppAndShowEachTab() {
        TestBackend.fresh()
        // With the server at 1.0 the update check finds nothing newer, so no prompt covers the
        // tabs in the pictures.
        BackendServer.setVersion("1.0", "", false)
        AppStart.login()
        ApiClient.apiService.clockIn().blockingFirst()
        val main = AppStart.toMain()
        val nav = main.findViewById<BottomNavigationViewEx>(R.id.main_bnve)
        val dir = File("target/screens").apply { mkdirs() }
        for (i in 0 until nav.menu.size()) {
            nav.m(i)
            // With no condition, waitFor only runs the looper for its fixed number of rounds,
            // giving the tab's requests time to return before the texts are read.
            AppStart.waitFor()
            val root = main.window.decorView
            println("== tab ${i + 1} ${nav.menu.getItem(i).title}: " + AppStart.texts(root).joinToString(" | "))
            // The bitmap takes the decor view's laid-out size under the screen qualifiers, so each
            // picture is the whole window.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(dir, "tab-${i + 1}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("== pictures: " + dir.absolutePath)
    }
}
