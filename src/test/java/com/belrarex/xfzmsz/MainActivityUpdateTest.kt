package com.belrarex.xfzmsz

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityUpdateTest {
    @get:Rule
    val backend = Backend()

    /** Starts the main screen for a visitor with the stand-in offering [versionNum] as [model], and waits for the check's reply. */
    private fun main(versionNum: Int, model: Int): MainActivity {
        backend.signIn()
        backend.server.state.apply { latestVersionNum = versionNum; latestVersionName = "1.$versionNum.0"; updateModel = model }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("version check") { main.viewModel.checkVersionData.value != null }
        return main
    }

    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    @Test
    fun forcedUpdateDownloadsTheApkAndHandsItToTheInstaller() {
        backend.server.state.updateRemark = "修复问题\\n更快"
        val main = main(2, 1)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("v1.2.0", text(dialog, R.id.version_name))
        assertEquals("当前版本v1.0.0", text(dialog, R.id.tvCurVersion))
        assertEquals("修复问题\n更快", text(dialog, R.id.desc))
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.channel).visibility)

        dialog.findViewById<View>(R.id.ok).performClick()
        var install: Intent? = null
        waitUntil("installer") { shadowOf(main).nextStartedActivity?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("com.belrarex.xfzmsz.fileprovider", install!!.data!!.authority)
        val served = backend.server.state.files["files/app.apk"]!!.second
        assertArrayEquals(served, main.contentResolver.openInputStream(install!!.data!!)!!.readBytes())
        waitUntil("progress at 100%") { text(dialog, R.id.jindu_text) == "下载中(100%)" }
        assertEquals(100, dialog.findViewById<ProgressBar>(R.id.jindu).progress)
    }

    @Test
    fun optionalUpdateCanBeClosedAndNoUpdateShowsNothing() {
        main(2, 0)
        val optional = ShadowDialog.getLatestDialog()
        optional.findViewById<View>(R.id.channel).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        assertFalse(optional.isShowing)

        for ((versionNum, model) in listOf(2 to 2, 1 to 1)) {
            main(versionNum, model)
            assertEquals(1, ShadowDialog.getShownDialogs().size)
        }
    }
}
