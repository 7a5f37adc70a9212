// Part of the backend stand-in (see BackendStandIn.kt): sign-in, the version check and app settings.
package standin

object Users {
    fun register(b: BackendStandIn) {
        b.route("v1/user/visitor") { c ->
            val user = b.state.visitor(c.need("androdid"))
            c.param("bddid")?.takeIf { it.isNotEmpty() }?.let { user.bddid = it }
            user.channel = c.param("channel") ?: user.channel
            user.packageName = c.param("packageName") ?: user.packageName
            user.oaid = c.param("oaid") ?: user.oaid
            mapOf("is_attribution" to (user.isAttribute == 1), "user_info" to info(user))
        }
        b.route("v1/user/checkversion") { c ->
            c.need("packageName")
            mapOf(
                "status" to b.state.checkStatus, "version_num" to b.state.latestVersionNum,
                "version" to b.state.latestVersionName, "model" to b.state.updateModel,
                "remark" to b.state.updateRemark,
                "download_url" to b.file("files/app.apk", "application/vnd.android.package-archive") { apk(b.state.latestVersionName) },
                "currVersion" to (c.param("Version") ?: ""), "city_price" to false, "package" to "", "qq" to "",
            )
        }
        b.route("v1/user/getSmsCode") { c ->
            val phone = c.need("phone_num")
            if (!Regex("1\\d{10}").matches(phone)) throw Fail(400, "手机号格式错误")
            val code = (1000..9999).random().toString()
            b.state.smsCodes[phone] = code
            mapOf("phone_num" to phone)
        }
        b.route("v1/user/userPhoneLogin") { c ->
            val phone = c.need("phone_num")
            if (b.state.smsCodes[phone] == null || b.state.smsCodes[phone] != c.param("sms_code")) throw Fail(400, "验证码错误")
            b.state.smsCodes.remove(phone)
            info(b.state.phoneLogin(c.need("androdid"), phone))
        }
        b.route("v1/user/wxlogin") { c ->
            val user = b.state.user(c.param("user_id"))
            c.need("wx_code")
            user.wxLogin = true
            info(user)
        }
        b.route("v1/user/JgLogin") { c ->
            val user = b.state.user(c.param("user_id"))
            c.need("jg_code")
            info(user)
        }
        b.route("user/cancelWxlogin") { c ->
            val user = b.state.user(c.param("user_id"))
            user.wxLogin = false
            info(user)
        }
        b.route("v1/user/cancelMobile") { c ->
            val user = b.state.user(c.param("user_id"))
            user.phone = ""
            info(user)
        }
        b.route("v1/user/updateUserInfo") { c ->
            val user = b.state.user(c.param("user_id"))
            user.sex = c.int("sex", user.sex)
            mapOf("sex" to user.sex)
        }
        b.route("v1/system/getCreditList") { c ->
            b.state.user(c.param("user_id"))
            b.state.prices.map { (label, score) -> mapOf("label" to label, "score" to score) }
        }
        b.route("v1/system/attributionReport") { c ->
            synchronized(b.state.attributionReports) { b.state.attributionReports.add(c.query) }
            null
        }
    }

    /** The user_info object the app reads (UserInfo). */
    fun info(u: User) = linkedMapOf(
        "id" to u.id, "androdid" to u.androdid, "nickname" to u.nickname, "avatar" to "", "sex" to u.sex,
        "phone" to u.phone, "is_vip" to u.isVip, "vip_date" to u.vipDate, "is_attribute" to u.isAttribute,
        "bd_did" to u.bddid, "oaid" to u.oaid, "packagename" to u.packageName, "reg_channel" to u.channel,
        "isvisitor" to if (u.phone.isEmpty() && !u.wxLogin) 1 else 0,
        "all_city_id" to 0, "birth_date" to "", "cancel_date" to "", "city" to "", "country" to "",
        "discount" to 0, "id_card" to "", "is_free_user" to 0, "islock" to 0, "level" to 0, "lock_date" to "",
        "login_date" to today(), "login_ip" to "127.0.0.1", "model" to "", "password" to "", "project" to "",
        "province" to "", "real_name" to "", "register_date" to today(), "register_ip" to "127.0.0.1",
        "rights_count" to 0,
    )

    /** The app's update: an APK-shaped zip holding a manifest text with the version it carries. */
    private fun apk(version: String): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(out).use { zip ->
            zip.putNextEntry(java.util.zip.ZipEntry("AndroidManifest.xml"))
            zip.write("<manifest package=\"com.belrarex.xfzmsz\" android:versionName=\"$version\"/>".toByteArray())
            zip.closeEntry()
        }
        return out.toByteArray()
    }
}
