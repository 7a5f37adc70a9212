/*
 * Handles a payment configuration result for MyVipOpenActivity. Any non-null PayConf sets canBuy,
 * even one without data. When data is present, four price options are stored on the activity and
 * drawn into their slots. The month control is then clicked in code to select an option.
 */
package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.bean.PayConf

internal class MyVipOpenActivityObserveViewModelClosure1x1(private val activity: MyVipOpenActivity) : (PayConf?) -> Unit {
    override fun invoke(conf: PayConf?) {
        conf?.let {
            activity.canBuy = true
            // A null data field ends the block here, after canBuy is already true and before any
            // price is drawn.
            val payData = it.data ?: return@let
            activity.defaultConfig = payData.alipay_conf.month
            activity.payConfigOne = payData.weixin_conf.year
            activity.payConfigTwo = payData.weixin_conf.permanent
            activity.payConfigThree = payData.weixin_conf.month
            activity.selectedConfig = activity.payConfigThree
            activity.stringList = payData.pay_list
            activity.extraInfo = payData.pay_default
            // Slots 0 to 3 take Alipay month, WeChat year, WeChat permanent and WeChat month, in
            // that order.
            activity.bindPriceInfo(0, activity.defaultConfig!!)
            activity.bindPriceInfo(1, activity.payConfigOne!!)
            activity.bindPriceInfo(2, activity.payConfigTwo!!)
            activity.bindPriceInfo(3, activity.payConfigThree!!)
            activity.mBinding.monthControl.performClick()
        }
    }
}
