package com.belrarex.xfzmsz

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.belrarex.xfzmsz.fragment.MeFragment
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.gcwl.common.utlis.UserMKHelper
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The device's visitor as the app's visitor call leaves it; with [phone], also logged in with that phone. */
fun Backend.signIn(phone: String? = null): standin.User {
    val user = server.state.visitor(DeviceUtils.getAndroidId())
    UserMKHelper.put("APP_USER_ID", user.id.toString())
    if (phone != null) {
        server.state.phoneLogin(user.androdid, phone)
        UserMKHelper.put("APP_USER_PHONE", phone)
        UserMKHelper.put("APP_IS_PHONE_LOGIN", true)
        UserMKHelper.put("APP_IS_WX_LOGIN", true)
    }
    return user
}

/** The main screen on its Me tab. */
fun openMeTab(): Pair<ActivityController<MainActivity>, MeFragment> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    main.get().mBinding.mineTab.performClick()
    val me = main.get().supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    waitUntil("Me tab") { me.isResumed }
    return main to me
}

/** The screen [from] starts next, opened as the system would. */
fun next(from: Activity): Activity {
    var started: Intent? = null
    waitUntil("next screen of ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity?.also { started = it } != null }
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(started!!.component!!.className) as Class<Activity>, started).setup().get()
}

/** The view of the dialog fragment shown under [tag]. */
fun FragmentActivity.shownDialog(tag: String): View {
    var view: View? = null
    waitUntil("dialog $tag") { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.takeIf { it.isResumed }?.view.also { view = it } != null }
    return view!!
}

/** The text of the latest toast (Toaster posts it to the main thread). */
fun latestToast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    return ShadowToast.getTextOfLatestToast()
}

fun latestDialog(): Dialog {
    waitUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog()
}

/** Installs the WeChat app, with the signature the WeChat SDK checks for (read from the SDK itself). */
fun installWeChat() {
    val sdk = WXAPIFactory::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes().toString(Charsets.ISO_8859_1)
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        applicationInfo = ApplicationInfo().apply {
            packageName = "com.tencent.mm"
            // The SDK hands a payment to the entry screen that WeChat names in its metadata
            metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntryActivity") }
        }
        signatures = arrayOf(Signature(Regex("308202eb[0-9a-f]+").find(sdk)!!.value))
    })
}
