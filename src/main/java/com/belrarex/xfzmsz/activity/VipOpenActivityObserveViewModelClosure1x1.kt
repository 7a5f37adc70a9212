/*
 * Fills VipOpenActivity from a payment configuration: plan configs and lists are stored, each
 * plan's price is bound to its slot, and the rlWx3 row is clicked once everything is set.
 */
package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.bean.PayConf

internal class VipOpenActivityObserveViewModelClosure1x1(private val activity: VipOpenActivity) : (PayConf?) -> Unit {

    override fun invoke(it: PayConf?) {
        handlePayConf(it)
    }

    private fun handlePayConf(it: PayConf?) {
        it?.let {
            // Enabled for any non-null config, even when its data is null.
            activity.purchaseEnabled = true
            it.data?.let {
                // 设置支付配置
                activity.alipayConfig = it.alipay_conf.month
                activity.wxConfig = it.weixin_conf.year
                activity.wxConfigSecond = it.weixin_conf.permanent
                activity.wxConfigThird = it.weixin_conf.month
                activity.selectedConfig = activity.wxConfigThird

                activity.itemList = it.pay_list
                activity.extraInfo = it.pay_default

                // 更新套餐价格
                activity.bindPlanPrice(0, activity.alipayConfig!!)
                activity.bindPlanPrice(1, activity.wxConfig!!)
                activity.bindPlanPrice(2, activity.wxConfigSecond!!)
                activity.bindPlanPrice(3, activity.wxConfigThird!!)

                activity.mBinding.rlWx3.performClick()
            }
        }
    }
}
