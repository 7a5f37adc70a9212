// Part of the backend stand-in (see BackendStandIn.kt): everything it keeps, in memory.
package standin

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class User(val id: Int, var androdid: String) {
    var nickname = "游客$id"
    var sex = 0
    var phone = ""
    var wxLogin = false
    var isAttribute = 0
    var bddid = ""
    var channel = ""
    var packageName = ""
    var oaid = ""
    /** yyyy-MM-dd, empty when never VIP */
    var vipDate = ""
    val isVip: Boolean get() = vipDate.isNotEmpty() && vipDate >= today()
    val likes: MutableSet<Int> = java.util.Collections.synchronizedSet(LinkedHashSet())
    val credits: MutableList<Credit> = java.util.Collections.synchronizedList(ArrayList())
    val balance: Int get() = synchronized(credits) { credits.sumOf { it.type * it.score } }
    /** Notices the user has listed */
    var noticesSeen = 0
    /** Alipay auto-renew contract: sign id, 0 when none */
    var signId = 0
    var signDate = ""
    /** Baofu bank-card agreement: 1 once signed */
    var bankSignStatus = 0
    var takeoutPhone = ""
    /** The user whose invite code this user bound, 0 when none */
    var invitedBy = 0
}

/** A credit entry: type 1 adds score (source vip / buy / give), -1 spends it. */
class Credit(val type: Int, val score: Int, val source: String, val content: String) {
    val time: String = now()
}

class State {
    val users = ConcurrentHashMap<Int, User>()
    private var nextUserId = 1000

    /** Files the stand-in serves by path: content type and bytes. */
    val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    /** The version check: status 0 puts the app in review mode. */
    var checkStatus = 1
    var latestVersionNum = 1
    var latestVersionName = "1.0.0"
    var updateModel = 2
    var updateRemark = ""

    /** Credits each feature costs (v1/system/getCreditList). */
    val prices = linkedMapOf(
        "魔法视频" to 20, "视频特效" to 20, "视频唱歌" to 20, "人像写真" to 10, "证件照" to 5,
        "智能变美" to 5, "老照片修复" to 5, "变老变年轻" to 5, "人像漫画风" to 5, "照片唱歌" to 20,
    )

    /** Attribution reports received (v1/system/attributionReport). */
    val attributionReports = ArrayList<Map<String, String>>()

    @Synchronized
    fun visitor(androdid: String): User =
        users.values.firstOrNull { it.androdid == androdid }
            ?: User(nextUserId++, androdid).also { users[it.id] = it }

    /** Phone number -> the SMS code last sent to it. */
    val smsCodes = ConcurrentHashMap<String, String>()

    /** Logs this device in with a phone: the phone's account if there is one, else this device's user. */
    @Synchronized
    fun phoneLogin(androdid: String, phone: String): User {
        val owner = users.values.firstOrNull { it.phone == phone }
        val device = visitor(androdid)
        if (owner == null) return device.also { it.phone = phone }
        if (owner !== device) {
            device.androdid = ""
            owner.androdid = androdid
        }
        return owner
    }

    val tasks = ConcurrentHashMap<String, Task>()
    val orders = ConcurrentHashMap<String, Order>()
    val feedback: MutableList<Feedback> = java.util.concurrent.CopyOnWriteArrayList()
    val notices: MutableList<Pair<String, String>> = java.util.concurrent.CopyOnWriteArrayList(listOf("欢迎使用AI写真" to now()))
    /** What the stand-in was told by calls that only report or save: path -> the calls' parameters. */
    val received = ConcurrentHashMap<String, MutableList<Map<String, String>>>()
    val works: MutableList<Works.Work> = java.util.concurrent.CopyOnWriteArrayList()

    /** The caller's user id: user_id, else the user signed in on the device (androdid). */
    fun userOf(c: Call): String? =
        c.param("user_id") ?: users.values.firstOrNull { it.androdid == c.param("androdid") }?.id?.toString()

    fun user(id: String?): User = id?.toIntOrNull()?.let { users[it] } ?: throw Fail(401, "用户不存在")
}

fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
