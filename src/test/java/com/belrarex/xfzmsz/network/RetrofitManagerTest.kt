package com.belrarex.xfzmsz.network

import com.belrarex.xfzmsz.Constants
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class RetrofitManagerTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn()
        Constants.backupApiUrl = backend.url
    }

    @After
    fun stop() = backend.close()

    private fun json(s: String) = s.toRequestBody("application/json".toMediaType())

    @Test
    fun visitorSignInKeepsOneUserPerDevice() = runBlocking {
        val api = RetrofitManager().apiService
        val first = api.loginAsVisitor(hashMapOf("channel" to "test"), json("""{"androdid":"dev-1"}"""))
        val again = api.loginAsVisitor(hashMapOf(), json("""{"androdid":"dev-1"}"""))
        assertTrue(first.isSuccess)
        assertEquals(first.data!!.user_info.id, again.data!!.user_info.id)
        assertEquals("test", backend.callsTo("v1/user/visitor").first().headers["channel"])
    }

    @Test
    fun failedCallIsNotSuccess() = runBlocking {
        val reply = RetrofitManager().apiService.getCreditList(hashMapOf(), json("""{"user_id":"42"}"""))
        assertFalse(reply.isSuccess)
        assertEquals("用户不存在", reply.message)
    }
}
