package com.belrarex.xfzmsz.utlis

import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.bean.CreditBean
import com.gcwl.common.utlis.UserMKHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelperUtilsTest {
    @Test
    fun loginIsNeededUntilPhoneOrWeChatLogin() {
        assertTrue(HelperUtils.needLogin())
        UserMKHelper.put("APP_IS_WX_LOGIN", true)
        assertFalse(HelperUtils.needLogin())
        UserMKHelper.put("APP_IS_WX_LOGIN", false)
        UserMKHelper.put("APP_IS_PHONE_LOGIN", true)
        assertFalse(HelperUtils.needLogin())
    }

    @Test
    fun costComesFromTheCreditList() {
        Constants.creditList = null
        assertEquals(0, HelperUtils.getCostByType("证件照"))
        Constants.creditList = arrayListOf(CreditBean("证件照", 5), CreditBean("魔法视频", 20))
        assertEquals(20, HelperUtils.getCostByType("魔法视频"))
        assertEquals(0, HelperUtils.getCostByType("人像写真"))
    }
}
