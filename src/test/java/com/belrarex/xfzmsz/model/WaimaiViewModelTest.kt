package com.belrarex.xfzmsz.model

import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.bean.WaimaiDetailBean
import com.belrarex.xfzmsz.bean.WaimaiDetailPlanBean
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.utlis.ad.HelpConfig
import com.belrarex.xfzmsz.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WaimaiViewModelTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun bindPhoneApplyAndListTheOrders() {
        val me = backend.signIn()
        val vm = WaimaiViewModel()

        vm.bindPhone("12345")
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "手机号格式错误" }
        assertNull(vm.bindPhoneSuccessLiveData.value)
        vm.bindPhone("13800000000")
        waitUntil("phone bound") { vm.bindPhoneSuccessLiveData.value == true }
        assertEquals("13800000000", me.takeoutPhone)

        HelpConfig.extraParams["phone"] = "13800000000"
        val detail = WaimaiDetailBean().apply {
            source = 2
            plan = WaimaiDetailPlanBean().apply { commission = "3.5"; minAmount = "20"; ratio = "0.1" }
        }
        vm.apiBaoMing("plan-7", "30.27", "120.15", "promo-1", detail)
        waitUntil("enrolled") { vm.enrollSuccessLiveData.value == true }
        val apply = backend.server.callsTo("user/apply").single()
        assertEquals("13800000000", apply.param("telephone"))
        assertEquals("promo-1", apply.param("promotion_id"))
        assertEquals("3.5", JSONObject(apply.param("user_source")!!).getString("commission"))

        vm.getBawangcanOrder(1, 10, 0)
        vm.getTakeoutOrder(1, 10)
        waitUntil("orders") { vm.bawangcanOrdersLiveData.value != null && vm.takeoutOrdersLiveData.value != null }
        assertEquals(listOf("plan-7"), vm.bawangcanOrdersLiveData.value!!.map { it.y_name })
        assertTrue(vm.takeoutOrdersLiveData.value!!.isEmpty())
    }
}
