package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.bean.PayConf

internal class MyVipOpenActivityObserveViewModelClosure1x1(private val activity: MyVipOpenActivity) : (PayConf?) -> Unit {
    override fun invoke(conf: PayConf?) {
        conf?.let {
            activity.setCanBuy(true)
            val payData = it.data ?: return@let
            activity.setDefaultConfig(payData.alipay_conf.month)
            activity.setPayConfigOne(payData.weixin_conf.year)
            activity.setPayConfigTwo(payData.weixin_conf.permanent)
            activity.setPayConfigThree(payData.weixin_conf.month)
            activity.setSelectedConfig(activity.payConfigThree)
            activity.setChoiceList(payData.pay_list)
            activity.setOrderId(payData.pay_default)
            activity.bindPriceInfoFor(0, activity.defaultConfig!!)
            activity.bindPriceInfoFor(1, activity.payConfigOne!!)
            activity.bindPriceInfoFor(2, activity.payConfigTwo!!)
            activity.bindPriceInfoFor(3, activity.payConfigThree!!)
            activity.activityBinding.defaultPlanItem.performClick()
        }
    }
}
