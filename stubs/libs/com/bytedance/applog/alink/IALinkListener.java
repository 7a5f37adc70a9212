// Stand-in for ByteDance AppLog's deep-link listener (attribution SDK, not served here).
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener {
    void a(Map<String, String> data, Exception e);

    void b(Map<String, String> data, Exception e);

    void c(Exception e);
}
