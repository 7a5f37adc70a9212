package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.bean.PayConfigBean
import kotlinx.coroutines.CoroutineScope

// Subscribes the activity to the pay configuration updates of its view model.
internal class OrderVipActivityOnClickClosure4x2(
    private val activity: OrderVipActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Observing with the activity as lifecycle owner ties delivery to its lifecycle; null pay
        // configurations are ignored.
        activity.viewModel.getPayConfig().observe(activity) { bean: PayConfigBean? ->
            if (bean != null) {
                if (activity.payType != 1) {
                    activity.payType
                }
            }
        }
    }
}
