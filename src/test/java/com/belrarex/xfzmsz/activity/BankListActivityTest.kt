package com.belrarex.xfzmsz.activity

import android.content.Intent
import android.util.Base64
import android.view.View
import android.webkit.WebView
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.dialog.BankInfoDialogFragment
import com.belrarex.xfzmsz.model.VipViewModel
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.waitUntil
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 33: signing a bank-card (Baofu) agreement from the card list, through the form the server hands the WebView. */
@RunWith(RobolectricTestRunner::class)
class BankListActivityTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun cardThenIdentityThenSigningForm() {
        val user = backend.signIn()
        val intent = Intent().putExtra("name", "").putExtra("idCard", "").putExtra("product_id", "ali_month")
        val bank = Robolectric.buildActivity(BankListActivity::class.java, intent).setup().get()
        val list = bank.mBinding.rvList
        waitUntil("cards") { list.adapter!!.itemCount == 3 }
        bank.mBinding.etBankName.setText("建设")
        assertEquals(1, list.adapter!!.itemCount)
        bank.mBinding.etBankName.setText("")
        waitUntil("card views") { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(0) != null }

        // No name or id card yet: the server refuses and the dialog asks for them
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var info: BankInfoDialogFragment? = null
        waitUntil("identity dialog") {
            info = bank.supportFragmentManager.findFragmentByTag("BankInfoDialogFragment") as BankInfoDialogFragment?
            info?.dialog?.isShowing == true
        }
        info!!.nameEdit.setText("张三")
        info!!.cardNoEdit.setText("110101199003070011")
        info!!.dialog!!.findViewById<View>(R.id.ivConfirm).performClick()

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var form: Intent? = null
        waitUntil("signing form") { shadowOf(bank).nextStartedActivity?.also { form = it } != null }
        assertEquals(WebViewActivity::class.java.name, form!!.component!!.className)
        assertTrue(form!!.getBooleanExtra("IS_FROM_QIANYUE", false))
        val sent = backend.server.callsTo("baofu/index").last()
        assertEquals(listOf("张三", "110101199003070011", "ICBC"), listOf("username", "idcard", "card_code").map { sent.param(it) })
        val web = Robolectric.buildActivity(WebViewActivity::class.java, form).setup().get()
        val page = shadowOf(web.mBinding.webView.view as WebView).lastLoadData
        assertEquals("base64", page.encoding)
        val html = String(Base64.decode(page.data, Base64.DEFAULT))
        assertTrue(html, listOf("张三", "工商银行 储蓄卡", "连续包月").all { it in html })

        // The user submits the form, as the WebView would post it
        val fields = Regex("name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(html)
            .joinToString("&") { "${it.groupValues[1]}=${URLEncoder.encode(it.groupValues[2], "UTF-8")}" }
        val post = URL(Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.use { it.write(fields.toByteArray()) }
        assertEquals(200, post.responseCode)
        val status = VipViewModel().apply { getUserGignStatus() }
        waitUntil("signed") { status.getSignStateView().value?.status == 1 }
    }
}
