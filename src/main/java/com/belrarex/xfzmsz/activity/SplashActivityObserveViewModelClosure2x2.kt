package com.belrarex.xfzmsz.activity

// Continues the launch when the observed flag turns true.
internal class SplashActivityObserveViewModelClosure2x2(private val splashActivity: SplashActivity) : (Boolean) -> Unit {
    override fun invoke(changed: Boolean) {
        // A false value leaves the splash screen waiting for a later change.
        if (changed) {
            splashActivity.continueLaunch()
        }
    }
}
