package com.belrarex.xfzmsz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Plays the WeChat app's part: delivers a response to the app's WeChat callback activity. */
object WeChatApp {
    fun <A : Activity> deliver(resp: BaseResp, callback: Class<A>): A {
        val content = "weixin://sendresp"
        val sdkVersion = 0x28000000
        val extras = Bundle().also { resp.toBundle(it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), callback).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", b.a(content, sdkVersion, "com.tencent.mm"))
        return Robolectric.buildActivity(callback, intent).setup().get()
    }
}
