package com.belrarex.xfzmsz.db

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DBHelperTest {
    @Test
    fun configsAreStoredReadReplacedAndDeleted() {
        val db = DBHelper.getInstance(RuntimeEnvironment.getApplication())
        assertEquals("", db.getConfig("api_url"))
        db.insertConfig("api_url", "https://a.example/")
        db.insertConfig("channel", "official")
        assertEquals("https://a.example/", db.getConfig("api_url"))
        db.insertConfig("api_url", "https://b.example/")
        assertEquals("https://b.example/", db.getConfig("api_url"))
        db.deleteConfig("api_url")
        assertEquals("", db.getConfig("api_url"))
        assertEquals("official", db.getConfig("channel"))
    }
}
