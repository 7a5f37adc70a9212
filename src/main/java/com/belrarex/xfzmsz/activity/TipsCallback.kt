package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.dialog.LoginDialogCallback

/**
 * OrderVipActivity 登录提示弹窗（LoginDialog）的回调，处理见 OrderVipActivityTipsClosure。
 */
class TipsCallback : LoginDialogCallback by OrderVipActivityTipsClosure()
