package com.belrarex.xfzmsz.model

import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.activity.AboutUsActivity
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.getVersionName
import com.belrarex.xfzmsz.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun visitorSignInSendsTheAppHeadersAndTheDevice() {
        val vm = SplashViewModel()
        vm.getVisitor()
        waitUntil("visitor") { vm.visitorData.value != null }
        val call = backend.server.callsTo("v1/user/visitor").single()
        assertEquals(RuntimeEnvironment.getApplication().packageName, call.headers["packagename"])
        assertEquals("official", call.headers["channel"])
        assertEquals(getVersionName(), call.headers["version"])
        assertTrue(call.headers["content-type"]!!.startsWith("application/json"))
        assertEquals(DeviceUtils.getAndroidId(), call.param("androdid"))
        assertEquals(backend.server.state.users.values.single().id, vm.visitorData.value!!.user_info.id)
    }

    @Test
    fun failedRequestReachesItsFailureHandlerAndClosesTheLoadingDialog() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        activity.showDialog("加载中")
        waitUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        backend.server.close()
        var failure: Throwable? = null
        val vm = object : BaseViewModel() {
            fun load() = viewModelScope.safeLaunch({ retrofitManager.apiService.getHotWords() }, {}, { failure = it })
        }
        vm.load()
        waitUntil("failure") { failure != null }
        waitUntil("dialog closed") { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertNotNull(failure)
        assertFalse(activity.isFinishing)
    }
}
