package com.belrarex.xfzmsz.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrarex.xfzmsz.base.BaseDialogFragment
import com.belrarex.xfzmsz.databinding.DialogZhuxiaoLayoutBinding

/**
 * 注销账号确认弹窗
 */
class ZhuXiaoDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogZhuxiaoLayoutBinding
    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogZhuxiaoLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.zhuxiaoText.setOnClickListener {
            callback?.onConfirmed()
            dismiss()
        }
        binding.cancelText.setOnClickListener { dismiss() }
    }

    interface Callback {
        fun onConfirmed()
    }
}
