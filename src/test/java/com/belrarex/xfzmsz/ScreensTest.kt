package com.belrarex.xfzmsz

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every activity the manifest registers can be created by its host, with the extras its openers pass. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule
    val backend = Backend()

    private val extrasFor: Map<String, Intent.() -> Unit> = mapOf(
        "EffectUploadPicActivity" to { putExtra("fromType", "magic"); putExtra("imgUriString", "content://media/1") },
        "MakeFinishActivity" to { putExtra("imageUrl", backend.server.url + "files/none.png") },
        "MakeSameActivity" to { putExtra("videoUrl", backend.server.url + "v.mp4"); putExtra("webpUrl", "") },
        "PeopleXiezhenActivity" to { putStringArrayListExtra("link", arrayListOf(backend.server.url + "t.png")) },
        "VideoChangeFaceActivity" to { putExtra("videoList", ArrayList<Any>()) },
        "VideoChangeFaceActivity2" to { putExtra("videoList", ArrayList<Any>()) },
    )

    @Test
    fun everyRegisteredActivityOpens() {
        val context = RuntimeEnvironment.getApplication()
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        val failures = ArrayList<String>()
        for (a in info.activities!!) {
            try {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(a.name) as Class<Activity>
                val intent = Intent(context, type).apply { extrasFor[type.simpleName]?.invoke(this) }
                Robolectric.buildActivity(type, intent).setup()
                waitUntil { true }
            } catch (t: Throwable) {
                failures += "${a.name}: $t @ ${t.stackTrace.firstOrNull { it.className.startsWith("com.belrarex") }}"
            }
        }
        if (failures.isNotEmpty()) throw AssertionError(failures.joinToString("\n"))
    }
}
