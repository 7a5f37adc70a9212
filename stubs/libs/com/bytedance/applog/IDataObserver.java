// Stand-in for ByteDance AppLog's data observer (attribution SDK, not served here).
package com.bytedance.applog;

import org.json.JSONObject;

public interface IDataObserver {
    void a(boolean changed, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid);

    void b(boolean changed, JSONObject config);

    void c(String did, String iid, String ssid);

    void d(String key, String value);

    void e(boolean changed, JSONObject abConfig);
}
