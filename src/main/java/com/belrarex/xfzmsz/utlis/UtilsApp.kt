/*
 * Tracks every created FragmentActivity in creation order through lifecycle callbacks registered
 * by init, and uses that list to find, test and finish activities by class or name. The list holds
 * weak references: the oldest activity sits at index 0 and the newest at the end, and entries
 * leave only when an activity is destroyed or removeActivity is called. init must run first,
 * because it stores the Application that getApp2, getAppContext and getAppVersionName read, and it
 * starts the tracking. The other members are standalone helpers for clipboard access, URL
 * extraction and the save-tip and recharge dialogs, whose buttons report through a Callback or
 * open the purchase fragment.
 */
package com.belrarex.xfzmsz.utlis

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.belrarex.xfzmsz.AppConstant
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.VipOpenActivity
import com.belrarex.xfzmsz.dialog.BabyBuyDialogFragment
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.regex.Pattern

object UtilsApp {
    private var callback: Callback? = null
    /**
     * Ordered from oldest to newest. Weak references let destroyed activities be collected even if
     * their entry lingers, and a cleared entry returns null from get().
     */
    private val activityList = LinkedList<WeakReference<FragmentActivity>>()
    /**
     * Compared with the full runtime class name, not the short local name, by getMainActivity,
     * isTopMainActivity and finishOthersExceptMain.
     */
    const val mainActivityClassName = "com.belrarex.xfzmsz.MainActivity"

    @SuppressLint("StaticFieldLeak")
    private lateinit var application: Application
    private var appContextRef: WeakReference<Context>? = null
    /**
     * Adds activities when they are created and removes them when they are destroyed. The other
     * lifecycle events are ignored.
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // 只管理FragmentActivity
            if (activity is FragmentActivity) {
                activityList.add(WeakReference(activity))
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            // 移除已回收或已销毁的Activity引用
            val iterator = activityList.iterator()
            while (iterator.hasNext()) {
                val i = iterator.next()
                if (i.get() == null || i.get() == activity) {
                    iterator.remove()
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }

    /**
     * Must be called before any member that needs the Application or the tracked list. Activities
     * created before this call are never tracked.
     */
    fun init(application: Application) {
        UtilsApp.application = application
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        this.appContextRef = WeakReference(application.applicationContext)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun getApp2(): Application {
        // Checking isInitialized turns the lateinit access error into a NullPointerException with
        // a clear message.
        if (!::application.isInitialized)
            throw NullPointerException("You should initialize UtilsApp first.")
        return application
    }

    fun getAppContext(): Context {
        // Throws if init has not run or the weak reference to the application context has been
        // cleared.
        val context = appContextRef?.get()
            ?: throw NullPointerException("You should initialize UtilsApp first.")
        return context
    }


    /**
     * 获取栈底的Activity
     *
     * @return Activity
     */
    fun getFirstActivity(): FragmentActivity? {
        // Index 0 is the earliest-created tracked activity. An empty list throws
        // IndexOutOfBoundsException, and a collected activity yields null.
        return activityList[0].get()
    }

    /**
     * Implemented by callers of showSaveTipDialog. onConfirm or onCancel fires before the dialog
     * is dismissed.
     */
    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * 取消
     */
    private fun onCancelClick(
        callBack: Callback,
        dialog: AlertDialog,
        v: View
    ) {
        callBack.onCancel()
        dialog.dismiss()
    }

    /**
     * 确认
     */
    private fun onConfirmClick(
        callBack: Callback,
        dialog: AlertDialog,
        v: View
    ) {
        callBack.onConfirm()
        dialog.dismiss()
    }

    /**
     * 充值
     */
    private fun onBabyBuyClick(
        fragmentManager: FragmentManager,
        dialog: AlertDialog,
        v: View
    ) {
        showBabyBuyDialog(fragmentManager)
        dialog.dismiss()
    }


    /**
     * Any failure, including a missing clipboard service, is swallowed, so the caller gets no
     * signal that copying failed.
     */
    fun copyText(context: Context, text: String?) {
        try {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText(null, text)
            cm.setPrimaryClip(mClipData)
            Log.d("TAG", "setCopyText: $text")
        } catch (t: Throwable) {
        }
    }


    fun showBabyBuyDialog(fragmentManager: FragmentManager) {
        val fragment = BabyBuyDialogFragment()
        // The confirm callback is empty, so confirming in the purchase fragment triggers nothing
        // here.
        fragment.setCallback(object : BabyBuyDialogFragment.Callback {
            override fun onConfirm() {

            }
        })
        fragment.show(fragmentManager, "BabyBuyDialogFragment")
    }

    /**
     * 提示保存
     */
    fun showSaveTipDialog(context: Context, callBack: Callback) {
        val dialog = AlertDialog.Builder(context, R.style.DialogNoBackground).create()
        val window = dialog?.window
        // The dialog is shown before setContentView because AlertDialog installs its own content
        // when first shown, which would replace a layout set earlier.
        dialog?.show()
        window!!.setContentView(R.layout.dialog_save_tip)
        // Not cancelable, so back presses and outside taps do nothing and only the two buttons
        // close it.
        dialog.setCancelable(false)
        window.findViewById<View>(R.id.tvCancel).setOnClickListener { v ->
            onCancelClick(
                callBack,
                dialog,
                v
            )
        }
        window.findViewById<View>(R.id.tvConfirm)
            .setOnClickListener { v ->
                onConfirmClick(
                    callBack,
                    dialog,
                    v
                )
            }
    }

    /**
     * 充值或开通会员
     * isVipType 是否会员页面提示
     */
    fun showRechargeOrVip(
        context: Context,
        isVipType: Boolean,
        msg: String,
        fragmentManager: FragmentManager,
        type: Int
    ) {
        // The VIP branch opens VipOpenActivity and returns. msg and fragmentManager are only used
        // by the dialog below.
        if (isVipType) {
            val intent = Intent(context, VipOpenActivity::class.java)

            // type is passed through unchanged as the fromType extra for the opened screen.
            intent.putExtra("fromType", type)
            intent.putExtra(Constants.enterVipPayKey, "into_pay_page_func")
            context.startActivity(intent)
            return
        }

        val dialog = AlertDialog.Builder(context, R.style.DialogNoBackground).create()
        val window = dialog?.window
        dialog?.show()
        window!!.setContentView(R.layout.dialog_baby_not_enough)
        dialog.setCancelable(false)
        val tvContent = window.findViewById<TextView>(R.id.tvContent)
        tvContent.text = msg

        val ivTop: ImageView = window.findViewById(R.id.ivTop)
        val tvConfirm = window.findViewById<TextView>(R.id.tvConfirm)
        ivTop.setImageResource(R.mipmap.ic_baby_tip_dialog2)
        tvConfirm.text = "去充值"

        // The close icon only dismisses. The confirm button dismisses after opening the purchase
        // fragment through showBabyBuyDialog.
        window.findViewById<View>(R.id.ivClose).setOnClickListener { v ->
            dismissDialog(dialog, v)
        }
        window.findViewById<View>(R.id.tvConfirm)
            .setOnClickListener { v ->
                onBabyBuyClick(
                    fragmentManager,
                    dialog,
                    v
                )
            }
    }
    fun finishActivity(activityClass: Class<out Activity>) {
        // Matches the exact class, so subclasses do not count, and finishes only the oldest
        // matching activity. Its entry stays in the list until onActivityDestroyed removes it.
        for (i in activityList.iterator()) {
            if (i.get()?.javaClass == activityClass) {
                i.get()?.finish()
                break
            }
        }
    }

    fun finishTopActivity() {
        // Requires a tracked, still-reachable top activity, as getTopActivity does.
        getTopActivity().finish()
    }

    // 关闭所有Activity
    fun finishAllActivities() {
        for (activity in activityList) {
            activity.get()?.finish()
        }
    }

    // 关闭所有其他Activity
    fun finishActivitiesNotNamed(activityName: String) {
        for (activity in activityList) {
            // Activities are kept when their local class name contains the given text, so the
            // match is by substring, not equality. The !! throws NullPointerException if an
            // entry's activity has already been collected.
            if (!(activity.get()!!.localClassName.contains(activityName))) {
                activity.get()?.finish()
            }
        }
    }

    fun getClipboardText(c: Context): String {
        // Returns an empty string when AppConstant.flagTwo is true, without touching the
        // clipboard.
        if (AppConstant.flagTwo) return ""
        val cm = c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        if (!cm.hasPrimaryClip()) return ""
        if (cm.primaryClip!!.itemCount <= 0) return ""
        val item = cm.primaryClip!!.getItemAt(0)
        // Only the first clip item is read. Null text, an empty string and the literal text null
        // all come back as an empty string.
        if (item.text != null) {
            val s = item.text.toString()
            if (!TextUtils.isEmpty(s)&&"null"!=s) {
                return s
            }
        }
        return ""
    }

    fun extractUrl(str: String): String? {
        //提取链接
        var result: String? = ""
        val regex = "((https?:\\/\\/)?([\\da-z\\.-]+)\\.([a-z\\.]{2,6})([\\/\\w \\.-]*)*\\/?)"
        val mathcer = Pattern.compile(regex).matcher(str)
        if (mathcer.find()) {
            result = mathcer.group()
        }
        return result
    }


    fun getTopActivity(): FragmentActivity {
        // The last entry is the most recently created activity. An empty list or a collected
        // activity makes the !! throw NullPointerException.
        return activityList.lastOrNull()?.get()!!
    }

    fun isTopActivity(activity: FragmentActivity): Boolean {
        return activity == getTopActivity()
    }

    fun finishAll() {
        finishAllActivities()
    }


    // 获取Activity列表副本（防止并发修改）
    fun getActivityListCopy(): List<WeakReference<FragmentActivity>> {
        // A snapshot of the references, so iterating it is unaffected by later additions or
        // removals.
        return activityList.toList()
    }

    // 获取主页Activity
    fun getMainActivity(): FragmentActivity? {
        for (ref in getActivityListCopy()) {
            // Returns the first activity with exactly this class name. A collected entry makes the
            // !! throw.
            if (ref.get()!!.javaClass.name == mainActivityClassName) {
                return ref.get()
            }
        }
        return null
    }

    // 检查是否包含特定名称的Activity
    fun hasActivityNamed(activityName: String): Boolean {
        var found = false
        // Scans the whole list without stopping early, and matches by substring of the local class
        // name.
        activityList.forEach {
            if (it.get()!!.localClassName.contains(activityName)) {
                found = true
            }
        }
        return found
    }

    // 检查当前是否在主页
    fun isTopMainActivity(): Boolean {
        val top = getTopActivity()
        return top.javaClass.name == mainActivityClassName
    }

    // 安全移除Activity（避免ConcurrentModificationException）
    fun removeActivity(activity: FragmentActivity) {
        // Performs the same sweep as onActivityDestroyed: it removes the given activity and any
        // collected entries.
        val iterator = activityList.iterator()
        while (iterator.hasNext()) {
            val ref = iterator.next()
            if (ref.get() == null || ref.get() == activity) {
                iterator.remove()
            }
        }
    }

    // 安全关闭所有非主页Activity
    fun finishOthersExceptMain() {
        val top = getTopActivity()
        // Does nothing when the top activity is the main one. Otherwise it finishes every tracked
        // activity whose local class name lacks MainActivity, wherever it sits in the list.
        if (top.javaClass.name != mainActivityClassName) {
            finishActivitiesNotNamed("MainActivity")
        }
    }

    fun dismissDialog(dialog: AlertDialog, v: View) {
        dialog.dismiss()
    }

    fun getAppVersionName(): String? {
        var versionName: String? = null
        try {
            // getApp2 throws if init has not run. A missing package prints the stack trace and
            // leaves the result null.
            val packageManager = UtilsApp.getApp2().packageManager
            val packageInfo =
                packageManager.getPackageInfo(UtilsApp.getApp2().packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * 获取设备硬件型号
     */
    fun getDeviceModel(): String {
        return android.os.Build.MODEL
    }

}
