// Part of the backend stand-in (see BackendStandIn.kt): everything it keeps, in memory.
package standin

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class User(val id: Int, val androdid: String) {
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
        "智能变美" to 5, "老照片修复" to 5, "变老变年轻" to 5, "人像漫画风" to 5,
    )

    /** Attribution reports received (v1/system/attributionReport). */
    val attributionReports = ArrayList<Map<String, String>>()

    @Synchronized
    fun visitor(androdid: String): User =
        users.values.firstOrNull { it.androdid == androdid }
            ?: User(nextUserId++, androdid).also { users[it.id] = it }

    fun user(id: String?): User = id?.toIntOrNull()?.let { users[it] } ?: throw Fail(401, "用户不存在")
}

fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
