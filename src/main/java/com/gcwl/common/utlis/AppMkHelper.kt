package com.gcwl.common.utlis

/**
 * 应用设置
 */
object AppMkHelper : MkHelper("app_mk") {
    fun setShowClose(value: Boolean) = put("APP_SHOW_CLOSE", value)

    fun setReminderEnabled(value: Boolean) = put("APP_REMINDER_ENABLED", value)

    fun setSoundEnabled(value: Boolean) = put("APP_SOUND_ENABLED", value)
}
