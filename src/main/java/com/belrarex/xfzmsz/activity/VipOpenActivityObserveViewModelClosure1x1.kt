package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.bean.PayConf

internal class VipOpenActivityObserveViewModelClosure1x1(private val activity: VipOpenActivity) : (PayConf?) -> Unit {

    override fun invoke(it: PayConf?) {
        handlePayConf(it)
    }

    private fun handlePayConf(it: PayConf?) {
        it?.let {
            activity.isPurchaseEnabled = true
            it.data?.let {
                // 设置支付配置
                activity.alipayConfig = it.alipay_conf.month
                activity.wxConfig = it.weixin_conf.year
                activity.wxConfigSecond = it.weixin_conf.permanent
                activity.wxConfigThird = it.weixin_conf.month
                activity.selectedConfig = activity.wxConfigThird

                activity.payList = it.pay_list
                activity.pendingOrder = it.pay_default

                // 更新套餐价格
                activity.updatePlanPrice(0, activity.alipayConfig!!)
                activity.updatePlanPrice(1, activity.wxConfig!!)
                activity.updatePlanPrice(2, activity.wxConfigSecond!!)
                activity.updatePlanPrice(3, activity.wxConfigThird!!)

                activity.activityBinding.defaultPlanView.performClick()
            }
        }
    }
}
