// Stand-in for ByteDance AppLog's InitConfig (attribution SDK, not served here).
package com.bytedance.applog;

public class InitConfig {
    public InitConfig(String appId, String channel) { }

    public void o1(boolean value) { }

    public void a2(int value) { }

    public void v1(boolean value) { }

    public void R0(boolean value) { }

    public void S0(boolean value) { }

    public void f() { }
}
