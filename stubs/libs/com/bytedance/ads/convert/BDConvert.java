// Stand-in for ByteDance's BDConvert (ad conversion SDK, not served here).
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

public final class BDConvert {
    public static final BDConvert e = new BDConvert();

    public void e(Context context, Activity activity) { }
}
