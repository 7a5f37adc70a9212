// Stand-in for the app's Umeng module (never published). The OAID comes from the phone maker's identity
// service, which a device without one (like Robolectric) does not have: it is then empty.
package com.hjq.umeng;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

public final class UmengClient {
    private static Context context;

    private UmengClient() { }

    public static void init(Context appContext) { context = appContext.getApplicationContext(); }

    public static String getOaid() { return ""; }

    public static String getDeviceId() {
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isAppInstalled(Context context, Platform platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
