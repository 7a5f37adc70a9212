// Stand-in for EasyFloat's DisplayUtils (com.github.princekin-f:EasyFloat, not served here): dp to px.
package com.lzf.easyfloat.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() { }

    public static int a(Context context, float dp) { return dp2px(context, dp); }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
