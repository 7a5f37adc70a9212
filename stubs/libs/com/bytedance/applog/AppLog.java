// Stand-in for ByteDance AppLog (attribution SDK, not served here). Attribution is an ad service and is not
// rebuilt: starting it gives this install a device id, kept in the app's preferences, and tells the observer.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AppLog {
    private static final List<IDataObserver> observers = new ArrayList<>();
    private static String did = "";

    private AppLog() { }

    public static void P0(boolean enable) { }

    public static void H0(IALinkListener listener) { }

    public static void b(IDataObserver observer) { observers.add(observer); }

    public static String s() { return did; }

    public static String getDid() { return did; }

    public static void T(Context context, InitConfig config, Activity activity) {
        SharedPreferences prefs = context.getSharedPreferences("applog_stand_in", Context.MODE_PRIVATE);
        String old = prefs.getString("did", "");
        did = old.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : old;
        prefs.edit().putString("did", did).apply();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IDataObserver observer : new ArrayList<>(observers)) {
                observer.a(!did.equals(old), old, did, "", "", "", "");
            }
        });
    }

    public static void X0(String key, int value) { }

    public static void onEventV3(String event, JSONObject params) { }
}
