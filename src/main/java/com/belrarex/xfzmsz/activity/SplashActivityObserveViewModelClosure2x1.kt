/*
 * Handles a version-check result for SplashActivity: a non-null bean sets Constants.isInitialized
 * to whether status is 0, then calls continueLaunchInCheck() for status 0 and continueLaunch() for
 * any other status.
 */
package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.bean.CheckVersionBean

// Records whether the app is in check (status 0) and continues the launch accordingly.
internal class SplashActivityObserveViewModelClosure2x1(private val splashActivity: SplashActivity) : (CheckVersionBean?) -> Unit {
    override fun invoke(bean: CheckVersionBean?) {
        // A null bean changes neither the flag nor the launch path.
        if (bean != null) {
            val constants = Constants
            constants.isInitialized = bean.status == 0
            val inCheck = constants.isInitialized
            StringBuilder().append("APP_IS_IN_CHECK\uff1a").append(inCheck)
            if (bean.status == 0) {
                splashActivity.continueLaunchInCheck()
            } else {
                splashActivity.continueLaunch()
            }
        }
    }
}
