package com.belrarex.xfzmsz.base

import androidx.fragment.app.DialogFragment

/**
 * @Description: 居中弹窗基类（登录、退出、隐私弹窗），窗口样式由子类在 onStart 中设置
 */
abstract class BaseDialogFragment : DialogFragment()
