// Stand-in for the share platforms of the app's Umeng module (never published): the WeChat app's package.
package com.hjq.umeng;

public enum Platform {
    WECHAT("com.tencent.mm");

    final String packageName;

    Platform(String packageName) { this.packageName = packageName; }
}
