// Stand-in for ByteDance AppLog's AttributionHelper (attribution SDK, not served here).
package com.bytedance.applog.attribution

object AttributionHelper {
    fun init() {}
}
