/*
 * Base fragment that inflates its ViewBinding by reflection from the first generic type argument
 * and creates its ViewModel lazily. In onViewCreated it runs subclass hooks in a fixed order:
 * initArgs (only when arguments exist), startOperate, clickListener, observeViewModel. It also
 * owns one loading tip dialog, held through a weak reference. showDialog replaces any earlier
 * dialog, dismissDialog clears it, and onDestroyView dismisses it.
 */
package com.belrarex.xfzmsz.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.belrarex.xfzmsz.R
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {
    lateinit var mBinding: VB
    lateinit var photoBottomSheetDialog: BottomSheetDialog
    lateinit var mContext: Context


    /**
     * 创建viewModel
     */
    val viewModel: VM by lazy { ViewModelProvider(this).get(getViewModelClass()) }

    abstract fun getViewModelClass(): Class<VM>

    /**
     * 观察者
     * 重写此函数，观察取得的viewModel对象，在LiveData中获取观察数据
     */
    abstract fun observeViewModel()


    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only a class that extends BaseFragment directly with concrete type arguments yields a
        // ParameterizedType. Otherwise mBinding stays unset and reading mBinding.root throws
        // UninitializedPropertyAccessException.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val vbClass = type.actualTypeArguments[0] as Class<VB>
            // Argument 0 is VB. Its static inflate(LayoutInflater) is invoked with a null
            // receiver.
            val method = vbClass.getMethod("inflate", LayoutInflater::class.java)
            mBinding = method(null, layoutInflater) as VB
        }
        // mContext is set only here, so showDialog and showPhotoConsultingService need
        // onCreateView to have run first.
        mContext = activity as Context
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initArgs is skipped entirely when the fragment has no arguments Bundle.
        arguments?.let { initArgs(it) }
        startOperate()
        clickListener()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses a still-showing tip dialog so it does not outlive the fragment's view.
        dialogWeakReference?.let {
            it.get()?.dismiss()
            it.clear()
        }
    }


    /**
     * 初始化参数
     */
    open fun initArgs(arguments: Bundle?) {

    }

    /**
     * 开始执行
     */
    abstract fun startOperate()

    /**
     * 注册点击事件
     */
    abstract fun clickListener()

    fun <T : AppCompatActivity> navigateTo(
        targetActivity: Class<T>,
        extras: Bundle? = null,
        finishCurrent: Boolean = false
    ) {
        val intent = Intent(requireContext(), targetActivity)
        extras?.let { intent.putExtras(it) }
        startActivity(intent)
        // The current activity is finished only after the new one has been started.
        if (finishCurrent) {
            activity?.finish()
        }
    }

    private var dialogWeakReference: WeakReference<QMUIBaseDialog>? = null
    open fun showDialog(str: String = "", isCancel: Boolean = false) {
        if (requireActivity() == null || requireActivity().isFinishing)
            return
        lifecycleScope.launch(Dispatchers.Main) {
            dismissDialog()
            val builder = QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(str)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(isCancel)
            dialog.setCancelable(isCancel)

            // Only a weak reference is kept, so the dialog can be collected once nothing else
            // holds it.
            dialogWeakReference = WeakReference(dialog as QMUIBaseDialog)
            dialogWeakReference?.get()!!.show()
        }

    }

    open fun dismissDialog() {
        lifecycleScope.launch {
            dialogWeakReference?.get()?.dismiss()
            dialogWeakReference?.clear()
            // Nulling the field lets the next showDialog or onDestroyView see that no dialog is
            // held.
            dialogWeakReference = null
        }
    }


    /**
     * 创建照片咨询服务底部弹窗
     */
    open fun showPhotoConsultingService() {
        // Assigns the lateinit field; reading photoBottomSheetDialog before this call throws.
        photoBottomSheetDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
    }
}
