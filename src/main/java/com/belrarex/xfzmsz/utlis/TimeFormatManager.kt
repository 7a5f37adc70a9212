/*
 * A process-wide singleton that holds the display settings a timer screen reads (time format,
 * font, colors, progress style, toggles) alongside stateless date and time formatting and parsing
 * helpers. The enums define the selectable options, and their findByName helpers turn a stored
 * display label back into an entry. formatTimeByCurrentType and getTypeface read the stored
 * timeFormatType and fontType, so callers assign those fields before formatting or styling text.
 * Three boolean setters mirror every change into AppMkHelper, and formatDuration writes its
 * computed parts into private fields of this object instead of locals.
 */
package com.belrarex.xfzmsz.utlis

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.gcwl.common.utlis.AppMkHelper
import com.belrarex.xfzmsz.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeFormatManager {

    /**
     * 时间类型
     */
    enum class TimeFormatType(val format: String, val type: String) {
        // 时分秒毫秒
        FULL_TIME_WITH_MILLIS("%02d:%02d:%02d.%01d", "时:分:秒.毫秒"),

        // 时分秒
        FULL_TIME("%02d:%02d:%02d", "时:分:秒"),

        // 分秒毫秒
        MINUTES_SECONDS_WITH_MILLIS("%02d:%02d.%01d", "分:秒.毫秒"),

        // 分秒
        MINUTES_SECONDS("%02d:%02d", "分:秒"),

        // 秒毫秒
        SECONDS_WITH_MILLIS("%02d.%01d", "秒.毫秒"),

        // 秒
        SECONDS("%02d", "秒");

        companion object {
            /**
             * Matches on the type label, not on the enum constant name, and returns the first
             * match or null when nothing matches, e.g. "分:秒" gives MINUTES_SECONDS.
             */
            fun findByName(name: String): TimeFormatType? {
                for (entry in TimeFormatType.entries) {
                    if (entry.type == name) {
                        return entry
                    }
                }
                return null
            }
        }
    }


    /**
     * fontRes is a font resource id; DEFAULT carries 0 instead, and getTypeface checks for DEFAULT
     * before any resource lookup, so that 0 is never passed to ResourcesCompat.
     */
    enum class FontType(val fontRes: Int, val type: String) {
        DEFAULT(0, "默认"),
        BEBAS(R.font.bebas, "Bebas"),
        DANCING(R.font.dancing, "Dancing"),
        LEXEND(R.font.lexend, "Lexend"),
        PLAYBALL(R.font.playball, "Playball"),
        QUICKSAND(R.font.quicksand, "Quicksand"),
        SADIGITAL(R.font.sadigital, "Sadigital"),
        TILTPRISM(R.font.tiltprism, "Tiltprism"),
        ZENTOKYOZOO(R.font.zentokyozoo, "Zentokyozoo");

        companion object {
            /**
             * Same label lookup as TimeFormatType.findByName: "Bebas" gives BEBAS, and unknown
             * text gives null.
             */
            fun findByName(name: String): FontType? {
                for (entry in FontType.entries) {
                    if (entry.type == name) {
                        return entry
                    }
                }
                return null
            }
        }
    }

    enum class PaymentType {
        ALIPAY,
        WECHAT;
    }

    /**
     * isSelected is a var on enum entries, which are singletons, so a selection flag set through
     * any list persists for the whole process and is seen by every holder of the entry.
     */
    enum class ProgressDisplayStyle(val displayName: String, var isSelected: Boolean) {
        HIDE("不显示", false), HOURLY("每小时显示", false), MINUTELY("每分钟显示", false);

        companion object {
            fun findByName(name: String): FontType? {
                for (entry in FontType.entries) {
                    if (entry.type == name) {
                        return entry
                    }
                }
                return null
            }
        }
    }

    /**
     * 获取明天的日期
     */
    val tomorrowDate: String
        get() {
            // No Locale is passed, so the formatter uses the default locale. Calendar.add rolls
            // over month and year ends, so the last day of a month yields the first day of the
            // next.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val currentDate = Date()
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            calendar.add(Calendar.DATE, 1)
            return dateFormat.format(calendar.time)
        }


    /**
     * 标点符号
     */
    var label: String = ""
    var timeFormatType: TimeFormatType = TimeFormatType.FULL_TIME_WITH_MILLIS
    var fontType = FontType.DEFAULT

    /**
     * 背景颜色
     */
    var backgroundColor: Int = ColorEnum.COLOR_23.colorCode
    var textColor: Int = ColorEnum.COLOR_23.colorCode
    var accentColor: Int = ColorEnum.COLOR_24.colorCode

    var progressStyle: ProgressDisplayStyle = ProgressDisplayStyle.HIDE
    var startTime: Long = 0
    var endTime: Long = 0
    var progressValue = 0
    private var hours: Long = 0
    var selectedIndex = 0
    /**
     * Each of these custom setters stores the value and then forwards it to AppMkHelper, keeping
     * that helper in step with every assignment, including repeated assignments of the same value.
     */
    var isVibrateEnabled = false
        set(value) {
            field = value
            AppMkHelper.setShowClose(value)
        }
    var isAutoPlay = false
    var isReminderEnabled = false
        set(value) {
            field = value
            AppMkHelper.setReminderEnabled(value)
        }
    var isSoundEnabled = false
        set(value) {
            field = value
            AppMkHelper.setSoundEnabled(value)
        }
    private var minutes: Long = 0
    private var seconds: Long = 0
    private var millis: Long = 0
    var textSize = 0
    var isEnabled = false
    var isKeepScreenOn = false

    /**
     * The list reference is fixed, but each item's select flag is mutable, so UI selection state
     * lives inside these shared items.
     */
    val colorItems = listOf(
        ColorItem(-6834750, false),
        ColorItem(-8810341, false),
        ColorItem(-9985344, false),
        ColorItem(-13004628, false),
        ColorItem(-12092034, false),
        ColorItem(-12234930, false),
        ColorItem(-9606015, false),
        ColorItem(-4015650, false),
        ColorItem(-16178097, false),
        ColorItem(-2833059, false),
        ColorItem(-1648435, false),
        ColorItem(-3624033, false),
        ColorItem(-3100762, false),
        ColorItem(-3699557, false),
        ColorItem(-3185035, false),
        ColorItem(-4692394, false),
        ColorItem(-4875054, false),
        ColorItem(-6586474, false),
        ColorItem(-8498571, false),
        ColorItem(-8945482, false),
        ColorItem(-9994806, false),
        ColorItem(-14722931, false),
        ColorItem(-1, false),
        ColorItem(-16777216, false),
        ColorItem(-3786412, false),
        ColorItem(-5764579, false),
        ColorItem(-6106414, false),
        ColorItem(-5657958, false),
        ColorItem(-5128773, false),
        ColorItem(-6115702, false)
    )


    /**
     * color is private and exposed read-only through colorValue; as a data class, equality and
     * hashCode also include the mutable select flag.
     */
    data class ColorItem(private val color: Int, var select: Boolean) {
        val colorValue: Int
            get() = color

    }


    enum class ColorEnum(val colorCode: Int) {
        /**
         * Each 0xFF… literal is a Long, and toInt() keeps its low 32 bits, so a full-alpha ARGB
         * value becomes a negative Int as Android color ints expect.
         */
        COLOR_1(0xFF97B5C2.toInt()),

        COLOR_2(0xFF79909B.toInt()),

        COLOR_3(0xFF67A2C0.toInt()),

        COLOR_4(0xFF3990AC.toInt()),

        COLOR_5(0xFF477D7E.toInt()),

        COLOR_6(0xFF454F4E.toInt()),

        COLOR_7(0xFF6D6C81.toInt()),

        COLOR_8(0xFFC2B9DE.toInt()),

        COLOR_9(0xFF09244F.toInt()),

        COLOR_10(0xFFD4C55D.toInt()),

        COLOR_11(0xFFE6D8CD.toInt()),

        COLOR_12(0xFFC8B39F.toInt()),

        COLOR_13(0xFFD0AFA6.toInt()),

        COLOR_14(0xFFC78C9B.toInt()),

        COLOR_15(0xFFCF6675.toInt()),

        COLOR_16(0xFFB86656.toInt()),

        COLOR_17(0xFFB59CD2.toInt()),

        COLOR_18(0xFF9B7F96.toInt()),

        COLOR_19(0xFF7E5275.toInt()),

        COLOR_20(0xFF7780B6.toInt()),

        COLOR_21(0xFF677DCA.toInt()),

        COLOR_22(0xFF1F588D.toInt()),

        COLOR_23(0xFFFFFFFF.toInt()),

        COLOR_24(0xFF000000.toInt()),

        COLOR_25(0xFFC63954.toInt()),

        COLOR_26(0xFFA80A1D.toInt()),

        COLOR_27(0xFFA2D2D2.toInt()),

        COLOR_28(0xFFA9AA9A.toInt()),

        COLOR_29(0xFFB1BDBB.toInt()),

        COLOR_30(0xFFA2AE8A.toInt());
    }


    /**
     * 时间格式化
     */
    fun formatTime(timestamp: Long, type: TimeFormatType): String {
        // 使用Calendar来提取时间的各个部分
        val calendar = Calendar.getInstance()
        // Fields come from the default time zone, so this renders the wall-clock time of the
        // timestamp, not an elapsed span; a timestamp of 0 shows 00:00 only when the zone offset
        // is zero.
        calendar.timeInMillis = timestamp

        // 提取时间的各个部分
        val hours = calendar[Calendar.HOUR_OF_DAY] // 提取小时（24小时制）
        val minutes = calendar[Calendar.MINUTE] // 提取分钟
        val seconds = calendar[Calendar.SECOND] // 提取秒
        val millis = calendar[Calendar.MILLISECOND] // 提取毫秒

        // 根据不同的格式返回时间字符串
        return when (type) {
            // Integer division keeps only tenths of a second: hours 9, minutes 5, seconds 3 and
            // 987 ms give "09:05:03.9".
            TimeFormatType.FULL_TIME_WITH_MILLIS -> String.format(
                type.format, hours, minutes, seconds, millis / 100
            ) // 取毫秒的首位

            TimeFormatType.FULL_TIME -> String.format(type.format, hours, minutes, seconds)

            TimeFormatType.MINUTES_SECONDS_WITH_MILLIS -> String.format(
                type.format, minutes, seconds, millis / 100
            ) // 取毫秒的首位

            TimeFormatType.MINUTES_SECONDS -> String.format(type.format, minutes, seconds)

            TimeFormatType.SECONDS_WITH_MILLIS -> String.format(
                type.format, seconds, millis / 100
            ) // 取毫秒的首位

            TimeFormatType.SECONDS -> String.format(type.format, seconds)

        }
    }

    /**
     * 按当前选择的时间格式格式化时间戳
     */
    fun formatTimeByCurrentType(timestamp: Long): String {
        // Same field extraction and time-zone dependence as formatTime, but the pattern comes from
        // the stored timeFormatType.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp

        val hours = calendar[Calendar.HOUR_OF_DAY]
        val minutes = calendar[Calendar.MINUTE]
        val seconds = calendar[Calendar.SECOND]
        val millis = calendar[Calendar.MILLISECOND]

        return when (timeFormatType) {
            TimeFormatType.FULL_TIME_WITH_MILLIS -> String.format(
                timeFormatType.format, hours, minutes, seconds, millis / 100
            )

            TimeFormatType.FULL_TIME -> String.format(timeFormatType.format, hours, minutes, seconds)

            TimeFormatType.MINUTES_SECONDS_WITH_MILLIS -> String.format(
                timeFormatType.format, minutes, seconds, millis / 100
            )

            TimeFormatType.MINUTES_SECONDS -> String.format(timeFormatType.format, minutes, seconds)

            TimeFormatType.SECONDS_WITH_MILLIS -> String.format(
                timeFormatType.format, seconds, millis / 100
            )

            TimeFormatType.SECONDS -> String.format(timeFormatType.format, seconds)
        }
    }

    /**
     * 根据枚举调成时间格式
     *
     * @param durationMillis
     * @param timeFormatType
     * @return
     */
    fun formatDuration(durationMillis: Long, timeFormatType: TimeFormatType): String {
        // Pure arithmetic, so the time zone plays no part, and the modulo drops whole days:
        // 90,061,250 ms gives toHours 25 % 24 = 1, toMinutes 1501 % 60 = 1, toSeconds 90061 % 60 =
        // 1 and millis 250, so FULL_TIME_WITH_MILLIS yields "01:01:01.2". The results go into the
        // object's shared private fields, so concurrent calls write the same fields.
        hours = TimeUnit.MILLISECONDS.toHours(durationMillis) % 24
        minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) % 60
        seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60
        millis = durationMillis % 1000

        return when (timeFormatType) {
            TimeFormatType.FULL_TIME_WITH_MILLIS -> String.format(
                timeFormatType.format, hours, minutes, seconds, millis / 100
            )

            TimeFormatType.FULL_TIME -> String.format(
                timeFormatType.format, hours, minutes, seconds
            )

            TimeFormatType.MINUTES_SECONDS_WITH_MILLIS -> String.format(
                timeFormatType.format, minutes, seconds, millis / 100
            )

            TimeFormatType.MINUTES_SECONDS -> String.format(
                timeFormatType.format, minutes, seconds
            )

            TimeFormatType.SECONDS_WITH_MILLIS -> String.format(
                timeFormatType.format, seconds, millis / 100
            )

            TimeFormatType.SECONDS -> String.format(timeFormatType.format, seconds)
        }
    }

    /**
     * 获取当前日期
     *
     * @return
     */
    val currentDate: String
        get() {
            // A new SimpleDateFormat is built on each call here and in the helpers below, so no
            // formatter instance is shared between callers.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return dateFormat.format(Date())
        }

    /**
     * 获取当天日期和时间
     * @return
     */
    val currentDateTime: String
        get() {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            return dateFormat.format(Date())
        }

    /**
     * 时间戳格式化为日期
     * @param timestamp
     * @return
     */
    fun formatDate(timestamp: Long?): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The !! throws NullPointerException when timestamp is null, despite the nullable
        // parameter type; the other Long? formatters below behave the same way.
        return dateFormat.format(Date(timestamp!!))
    }


    /**
     * 时间戳格式化为日期 带.号
     * @param timestamp
     * @return
     */
    fun formatDotDate(timestamp: Long?): String {
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        return dateFormat.format(Date(timestamp!!))
    }

    /**
     * 时间戳格式化为中文日期 带时间点
     * @param timestamp
     * @return
     */
    fun formatChineseDateTime(timestamp: Long?): String {
        val dateFormat = SimpleDateFormat("yyy年MM月dd日 HH:mm:ss", Locale.getDefault())
        return dateFormat.format(Date(timestamp!!))
    }

    /**
     * 格式化为中文日期
     * @param timestamp
     * @return
     */
    fun formatMillisAsChineseDate(timestamp: Long?): String {
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        return dateFormat.format(Date(timestamp!!))
    }

    /**
     * 格式化为时分
     * @param timestamp
     * @return
     */
    fun formatHourMinute(timestamp: Long?): String {
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        return dateFormat.format(Date(timestamp!!))
    }


    /**
     * 格式化为时分秒
     * @param timestamp
     * @return
     */
    fun formatTimeWithSeconds(timestamp: Long?): String {
        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        return dateFormat.format(Date(timestamp!!))
    }


    /**
     * 返回进度样式
     * @return 进度样式列表
     */
    fun getProgressStyles(): List<ProgressDisplayStyle> {
        // Builds a new list on each call, but its entries are the enum singletons, so isSelected
        // values set earlier carry over.
        return listOf(
            ProgressDisplayStyle.HIDE,
            ProgressDisplayStyle.HOURLY,
            ProgressDisplayStyle.MINUTELY
        )
    }

    /**
     * 接收类型为 Date 的参数，格式化为中文日期
     *
     * @param date 要格式化的日期对象
     * @return 格式化后的中文日期字符串
     */
    fun formatChineseDate(date: Date): String {
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        return dateFormat.format(date)
    }


    /**
     * 获取当前日期和时间，并返回30天前的日期和时间
     *
     * @return
     */
    val dateTimeThirtyDaysAgo: String
        get() {
            // Moves back 30 calendar days and keeps the current time of day.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentDate = Date()
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            calendar.add(Calendar.DATE, -30)
            return dateFormat.format(calendar.time)
        }

    fun getTypeface(context: Context): Typeface {
        return if (fontType == FontType.DEFAULT) {
            Typeface.DEFAULT
        } else {
            // getFont can return null, so DEFAULT is the fallback and the method never returns
            // null.
            ResourcesCompat.getFont(
                context,
                fontType.fontRes
            ) ?: Typeface.DEFAULT
        }
    }

    fun parseChineseDateTimeToMillis(dateString: String): Long? {
        // 定义日期时间格式
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault())
        // 解析为 Date 对象
        val date = dateFormat.parse(dateString)
        // 转换为时间戳
        return date?.time
    }

    fun parseDateTimeToMillis(dateString: String): Long? {
        // Same parsing rules as parseChineseDateTimeToMillis, but for the dash and colon pattern
        // that currentDateTime produces, so that string parses back to its own timestamp with
        // milliseconds dropped.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = dateFormat.parse(dateString)
        return date?.time
    }

}
