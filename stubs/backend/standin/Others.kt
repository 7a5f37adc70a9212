// Part of the backend stand-in (see BackendStandIn.kt): notices, feedback, reports and logs, and the
// invite / takeout-rebate / reminder calls, which keep what they are told and answer from it.
package standin

object Others {
    fun register(b: BackendStandIn) {
        val s = b.state
        b.route("V1/notice/getNoticeList") { c ->
            val user = s.user(c.param("user_id"))
            user.noticesSeen = s.notices.size
            s.notices.reversed().map { (msg, at) -> mapOf("msg" to msg, "created_at" to at) }
        }
        b.route("v1/notice/getMsgStatus") { c ->
            val user = s.user(c.param("user_id"))
            val unread = s.notices.size - user.noticesSeen
            mapOf("msg" to if (unread > 0) "${unread}条新消息" else "", "is_remind" to (unread > 0))
        }
        b.route("v1/feedback/addfeedback") { c ->
            val user = s.user(c.param("user_id"))
            val content = c.need("content")
            val images = (1..3).mapNotNull { c.files["image$it"]?.first() }
            s.feedback.add(Feedback(user.id, content, c.param("mobile") ?: "", images))
            null
        }
        for (path in listOf("v1/system/eventReport", "v1/index/saveLog", "user/savePanicBuying")) {
            b.route(path) { c ->
                s.user(c.param("user_id"))
                keep(s, c)
                null
            }
        }
        b.route("user/apply") { c ->
            s.user(c.param("user_id"))
            keep(s, c)
            mapOf("plan_id" to c.need("plan_id"))
        }
        b.route("user/bindPhone") { c ->
            val user = s.user(c.param("user_id"))
            val phone = c.need("phone")
            if (!Regex("1\\d{10}").matches(phone)) throw Fail(400, "手机号格式错误")
            user.takeoutPhone = phone
            mapOf("phone" to phone)
        }
        b.route("user/bindInviteCode") { c ->
            val user = s.user(c.param("user_id"))
            val inviter = s.users.values.firstOrNull { inviteCode(it) == c.need("invite_code") } ?: throw Fail(400, "邀请码无效")
            if (inviter === user) throw Fail(400, "不能绑定自己的邀请码")
            if (user.invitedBy != 0) throw Fail(400, "已绑定邀请码")
            user.invitedBy = inviter.id
            mapOf("invite_user_id" to inviter.id)
        }
        b.route("invite/inviteDetail") { c ->
            val user = s.user(c.param("user_id"))
            s.users.values.filter { it.invitedBy == user.id }.map {
                mapOf("id" to it.id.toString(), "avatar" to "", "register_date" to today(), "gongxian" to "0", "nickname" to it.nickname)
            }
        }
        b.route("invite/faceShare") { c ->
            val user = s.user(c.param("user_id"))
            mapOf("img_url" to b.file("invite/${user.id}.png", "image/png") { Media.png(inviteCode(user)) })
        }
        b.route("invite/wxInvite") { c ->
            val user = s.user(c.param("user_id"))
            mapOf("msg" to "我的邀请码：${inviteCode(user)}")
        }
        b.route("user/rebateDetail") { c ->
            s.user(c.param("user_id"))
            mapOf("e_amount" to "0.00", "finish_e_amount" to "0.00", "list" to emptyList<Any>())
        }
        b.route("user/getTakeoutOrder") { c ->
            s.user(c.param("user_id"))
            mapOf("total" to 0, "list" to emptyList<Any>())
        }
        b.route("user/getBawangcanOrder") { c ->
            // The app sends no user_id here: the caller's applications when it names itself, else all of them
            val userId = c.param("user_id")?.let { s.user(it).id.toString() }
            val state = c.int("state")
            val applied = s.received["user/apply"].orEmpty().filter { userId == null || it["user_id"] == userId }.map {
                mapOf("y_name" to it["plan_id"], "y_state" to "1", "y_state_ch" to "已报名", "y_create_time" to now())
            }.filter { state == 0 || it["y_state"] == state.toString() }
            val size = c.int("page_size", 10)
            mapOf("total" to applied.size, "list" to applied.drop((c.int("page", 1) - 1) * size).take(size))
        }
    }

    fun inviteCode(u: User) = "XF${u.id}"

    private fun keep(s: State, c: Call) {
        val params = c.fields + c.query + ((c.json as? com.google.gson.JsonObject)?.entrySet()
            ?.associate { it.key to if (it.value.isJsonPrimitive) it.value.asString else it.value.toString() } ?: emptyMap())
        s.received.computeIfAbsent(c.path) { java.util.concurrent.CopyOnWriteArrayList() }.add(params)
    }
}

class Feedback(val userId: Int, val content: String, val mobile: String, val images: List<ByteArray>)
