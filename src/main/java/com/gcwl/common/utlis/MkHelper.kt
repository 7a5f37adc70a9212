package com.gcwl.common.utlis

import android.content.Context
import android.content.SharedPreferences

/**
 * 键值存储，每个实例对应一个 SharedPreferences 文件
 */
open class MkHelper(private val name: String) {

    private val prefs: SharedPreferences
        get() = context!!.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun getStringOrDefault(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun getBoolOrDefault(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun clear() = prefs.edit().clear().apply()

    companion object {
        private var context: Context? = null

        fun init(context: Context) {
            this.context = context.applicationContext
        }
    }
}
