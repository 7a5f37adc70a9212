/*
 * Base activity that inflates a ViewBinding by reflection and creates the ViewModel, then calls
 * the subclass hooks initView and observeViewModel in that order. It keeps the screen on, makes
 * the status bar translucent in light mode, and may block screenshots depending on a stored flag.
 * A touch-down outside the focused EditText hides the soft keyboard. One loading dialog is tracked
 * through a weak reference: each showDialog replaces it, and it is dismissed on destroy.
 */
package com.belrarex.xfzmsz.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.gcwl.common.utlis.UserMKHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.belrarex.xfzmsz.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mBinding: VB
    lateinit var viewModel: VM
    /**
     * When true, a touch-down outside the focused EditText hides the keyboard; a subclass can set
     * it false to keep the keyboard open.
     */
    var enableHideSoftInput: Boolean = true

    /**
     * Weak so this activity does not keep a dialog alive by itself; showDialog sets it, while
     * dismissDialog and onDestroy clear it.
     */
    private var dialogWeakReference: WeakReference<QMUIBaseDialog>? = null

    abstract fun getViewModelClass(): Class<VM>
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun observeViewModel()
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds; e.g. a field at left 100, top 200, 300x50 spans x 100..400 and y 200..250, so
     * a touch at (50,220) returns true.
     */
    private fun isShouldHideKeyBord(v: View?, ev: MotionEvent): Boolean {
        if (v != null && (v is EditText)) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        return false
    }

    private fun setScreenLight() {
        val lp = window.attributes
        lp.screenBrightness = 1f
        window.attributes = lp
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (enableHideSoftInput) {
            if (ev != null) {
                // Only the down event is checked, so moves and ups never close the keyboard on
                // their own.
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    val v = currentFocus
                    if (isShouldHideKeyBord(v, ev)) {
                        hideSoftInput(v?.windowToken)
                    }
                }
            }
            return super.dispatchTouchEvent(ev)
        } else {
            return super.dispatchTouchEvent(ev)
        }
    }


    open fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        // The platform dimen is looked up by name; getIdentifier returns 0 when it does not exist,
        // and the result is then 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    open fun needHideCursor(): EditText? {
        return null
    }

    fun <T : AppCompatActivity> navigateTo(
        targetActivity: Class<T>,
        extras: Bundle? = null,
        finishCurrent: Boolean = false
    ) {
        val intent = Intent(this, targetActivity).apply {
            extras?.let { putExtras(it) }
        }
        startActivity(intent)
        // finish runs after startActivity, so the target is launched before this activity closes.
        if (finishCurrent) finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isGuiyin= UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN",false)
        // Screenshots are blocked only when Constants.isInitialized is false and the stored
        // APP_IS_GUIYIN flag is true; the flag defaults to false.
        if (!Constants.isInitialized&&isGuiyin){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE) // 防截屏
        }
        //打开常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //设置状态栏
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Created before the binding and the hooks, so initView and observeViewModel can both use
        // viewModel.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        // The first type argument of the direct superclass must be the binding class with a static
        // inflate(LayoutInflater); if the superclass is not parameterized, mBinding stays unset
        // and any access to it throws.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val vbClass = type.actualTypeArguments[0] as Class<VB>
            val method = vbClass.getMethod("inflate", LayoutInflater::class.java)
            mBinding = method.invoke(null, layoutInflater) as VB
            setContentView(mBinding.root)

        }

        initView(savedInstanceState)
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the ViewModel's own coroutine scope, because BaseViewModel runs its work on a
        // scope it creates itself.
        viewModel.onCleared()
        dialogWeakReference?.let {
            it.get()?.dismiss()  // 确保对话框关闭
            it.clear()  // 清除弱引用
        }
    }

    override fun onResume() {
        super.onResume()

    }


    open fun showDialog(str: String = "", isCancel: Boolean = false) {
        // Nothing is shown once the activity is finishing.
        if (isFinishing) return
        lifecycleScope.launch(Dispatchers.Main) {
        // Any dialog from an earlier call is dismissed first, so only one is tracked.
        dismissDialog()
        val dialog=QMUITipDialog.Builder(this@BaseMvvmActivity)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(str)
            .create()
        // isCancel controls both outside-touch and back-key cancelling.
        dialog.setCanceledOnTouchOutside(isCancel)
        dialog.setCancelable(isCancel)
        dialogWeakReference = WeakReference(dialog)
        dialogWeakReference?.get()!!.show()
        }
    }
    open fun dismissDialog(){
        lifecycleScope.launch {
                // Does nothing when no dialog is tracked; the field is nulled so a later
                // showDialog starts fresh.
                dialogWeakReference?.let {
                    it.get()?.dismiss()
                    it.clear()  // 清除引用
                    dialogWeakReference = null    // 释放弱引用对象
                }


        }

    }
}
