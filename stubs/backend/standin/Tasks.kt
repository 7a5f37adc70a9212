// Part of the backend stand-in (see BackendStandIn.kt): the AI work. Nothing here can generate images or
// videos, so each answer is computed from the input: a picture result is the uploaded picture with a
// visible change (Media.transform); a video task keeps the chosen template's video, or the uploaded
// picture, as its result. Video tasks are kept in memory, report running on their first status polls,
// then done. Each feature costs the credits listed in State.prices: the user pays from their balance,
// or gets code 101 (not VIP and no credits), 102 (VIP, not enough credits), 103 (not VIP, not enough).
package standin

import com.google.gson.JsonArray
import java.util.concurrent.atomic.AtomicInteger

class Task(val id: String, val userId: Int, val kind: String, val taskType: Int, val resultUrl: String, val thumbnail: String) {
    var polls = 0
    val done: Boolean get() = polls > Tasks.RUNNING_POLLS
}

object Tasks {
    /** Status polls a task answers "running" to before it is done. */
    const val RUNNING_POLLS = 1
    private val ids = AtomicInteger(1)

    fun register(b: BackendStandIn) {
        val s = b.state
        b.route("v2/volcImage/faceswapai") { c ->
            val user = s.user(s.userOf(c))
            val pictures = c.files["images_list[]"] ?: throw Fail(400, "请上传图片")
            charge(b, user, c.param("type") ?: "人像写真")
            mapOf("image" to Media.base64(Media.transform(pictures.first(), "swap")))
        }
        b.route("v2/volcImage/imageHandleBeautify") { c ->
            val user = s.user(s.userOf(c))
            val picture = c.files["image"]?.first() ?: throw Fail(400, "请上传图片")
            val action = c.param("action") ?: ""
            val type = c.param("type") ?: ""
            val (label, kind) = when (action) {
                "10" -> "变老变年轻" to if ((type.toIntOrNull() ?: 0) >= 50) "old" else "young"
                "1" -> "人像漫画风" to "cartoon"
                else -> "智能变美" to "beauty"
            }
            charge(b, user, label)
            mapOf("image" to Media.base64(Media.transform(picture, kind)))
        }
        b.route("v2/volcImage/convertPhoto") { c ->
            val user = s.user(s.userOf(c))
            val picture = c.array("images_list").firstOrNull() ?: throw Fail(400, "请上传图片")
            charge(b, user, "老照片修复")
            mapOf("image" to Media.base64(Media.transform(Media.unbase64(picture), "restore")))
        }
        b.route("v2/index/createVideo") { c ->
            val user = s.user(c.param("user_id"))
            val picture = c.files["image"]?.first() ?: throw Fail(400, "请上传图片")
            charge(b, user, "魔法视频")
            val task = task(b, user, "魔法视频", 2, picture, c.param("keyword") ?: "")
            mapOf("task_id" to task.id)
        }
        b.route("v2/index/specialVedio") { c ->
            val user = s.user(c.param("user_id"))
            val pictures = c.files["image_files[]"] ?: throw Fail(400, "请上传图片")
            charge(b, user, "视频特效")
            val task = task(b, user, "视频特效", 3, pictures.first(), c.param("template") ?: "")
            mapOf("task_id" to task.id, "job_id" to task.id)
        }
        b.route("v2/volcImage/faceMovie") { c ->
            val user = s.user(s.userOf(c))
            val pictures = c.files["image_files[]"] ?: throw Fail(400, "请上传图片")
            if (pictures.size > 2) throw Fail(400, "最多上传两张图片")
            charge(b, user, "视频唱歌")
            val task = task(b, user, "视频唱歌", 4, pictures.first(), c.need("video_url"))
            mapOf("task_id" to task.id, "job_id" to task.id)
        }
        b.route("video/imageToVideo") { c ->
            val user = s.user(c.param("user_id"))
            val picture = c.files["image_files"]?.first() ?: throw Fail(400, "请上传图片")
            idle(b, user, "照片唱歌")
            charge(b, user, "照片唱歌")
            mapOf("task_id" to task(b, user, "照片唱歌", 5, picture, c.need("video_url")).id)
        }
        b.route("idea/wordToImage") { c ->
            val user = s.user(c.param("user_id"))
            val keyword = c.need("keyword")
            if (!user.isVip) throw Fail(101, "开通会员后可使用")
            val size = Catalog.imageSizes[c.param("img_size")]?.first ?: throw Fail(400, "图片尺寸错误")
            val (w, h) = size.split("*").map { it.toInt() / 16 }
            val image = b.file("result/word-${ids.get()}.png", "image/png") { Media.png(keyword, w, h) }
            val task = Task(nextId(), user.id, "文字生图", 1, image, image)
            s.tasks[task.id] = task
            mapOf("task_id" to task.id)
        }
        b.route("idea/imageToVideo") { c ->
            val user = s.user(c.param("user_id"))
            val picture = c.files["image"]?.first() ?: throw Fail(400, "请上传图片")
            c.need("keyword")
            if (!user.isVip) throw Fail(101, "开通会员后可使用")
            idle(b, user, "图生视频")
            mapOf("task_id" to task(b, user, "图生视频", 2, picture, "").id)
        }
        for (path in listOf("v1/volcImage/faceMovieStatus", "video/imageToVideoStatus")) {
            b.route(path) { c ->
                val task = s.tasks[c.need("task_id")] ?: throw Fail(400, "任务不存在")
                task.polls++
                mapOf("progress" to if (task.done) 100 else 50, "video_url" to if (task.done) task.resultUrl else "")
            }
        }
        b.route("idea/getAiInfo") { c ->
            val user = s.user(c.param("user_id"))
            val type = c.int("task_type")
            s.tasks.values.filter { it.userId == user.id && it.kind in setOf("文字生图", "图生视频") && it.taskType == type }
                .sortedByDescending { it.id.toInt() }
                .map { it.polls++; mapOf("task_status" to status(it), "file_url" to if (it.done) it.resultUrl else "") }
        }
        b.route("v1/index/getOwnAiInfo") { c ->
            val user = s.user(c.param("user_id"))
            val type = c.int("task_type")
            s.tasks.values.filter { it.userId == user.id && it.taskType == type && it.kind in setOf("魔法视频", "视频特效") }
                .sortedByDescending { it.id.toInt() }
                .map {
                    it.polls++
                    mapOf("file_url" to if (it.done) it.resultUrl else "", "img_info" to it.thumbnail, "pmt_info" to "",
                        "task_status" to status(it), "task_type" to it.taskType, "task_type_name" to it.kind)
                }
        }
        Works.register(b)
    }

    private fun status(t: Task) = if (t.done) "SUCCEEDED" else "RUNNING"

    private fun nextId() = ids.getAndIncrement().toString()

    /** A video task: its result is the template video it was given, else the uploaded picture. */
    private fun task(b: BackendStandIn, user: User, kind: String, type: Int, picture: ByteArray, template: String): Task {
        val id = nextId()
        val upload = b.file("upload/$id.png", "image/png") { picture }
        val result = if (template.startsWith("http")) template else upload
        return Task(id, user.id, kind, type, result, upload).also { b.state.tasks[id] = it }
    }

    /** Photo sing and photo-to-video take one task at a time: a new one waits until the user's last is done. */
    private fun idle(b: BackendStandIn, user: User, kind: String) {
        if (b.state.tasks.values.any { it.userId == user.id && it.kind == kind && !it.done }) throw Fail(400, "任务未完成")
    }

    /** Takes the feature's cost from the user's credits, or fails with the code the app shows. */
    fun charge(b: BackendStandIn, user: User, label: String) {
        val cost = b.state.prices[label] ?: 0
        synchronized(user.credits) {
            if (user.balance >= cost) {
                if (cost > 0) user.credits.add(Credit(-1, cost, "spend", label))
                return
            }
        }
        when {
            !user.isVip && user.balance == 0 -> throw Fail(101, "开通会员后可使用")
            user.isVip -> throw Fail(102, "宝贝不足，请充值")
            else -> throw Fail(103, "宝贝不足，请充值")
        }
    }
}

/** Saved photos, text-to-image pictures and videos (v1/image/getImageList, saveUserData, delimage). */
object Works {
    class Work(val id: Int, val userId: Int, val type: Int, val image: String, val title: String)

    private val ids = AtomicInteger(1)

    fun register(b: BackendStandIn) {
        val s = b.state
        b.route("v1/image/saveUserData") { c ->
            val user = s.user(c.param("user_id"))
            val images = (c.json?.asJsonObject?.get("image")?.let { if (it.isJsonArray) it.asJsonArray else JsonArray().apply { add(it) } }
                ?: throw Fail(400, "缺少参数 image")).map { e ->
                val v = e.asString
                if (v.startsWith("http")) v else b.file("work/${ids.get()}.png", "image/png") { Media.unbase64(v) }
            }
            val work = Work(ids.getAndIncrement(), user.id, c.int("type", 1), b.gson.toJson(images), c.param("title") ?: "")
            s.works.add(work)
            null
        }
        b.route("v1/image/getImageList") { c ->
            val user = s.user(c.param("user_id"))
            val type = c.int("type", 1)
            val page = c.int("page", 1)
            val size = c.int("size", 20)
            val photos = s.works.filter { it.userId == user.id && it.type == type }.map {
                mapOf("data_type" to it.type, "id" to it.id, "image" to it.image, "thumbnail" to "", "title" to it.title)
            } + if (type != 1) emptyList() else s.tasks.values.filter { it.userId == user.id && it.kind == "文字生图" && it.done }
                .map { mapOf("data_type" to 1, "id" to it.id.toInt(), "image" to b.gson.toJson(listOf(it.resultUrl)), "thumbnail" to "", "title" to it.kind) }
            val videos = if (type != 3) emptyList() else s.tasks.values
                .filter { it.userId == user.id && it.kind in setOf("视频唱歌", "照片唱歌", "魔法视频", "视频特效", "图生视频") }
                .map { it.polls++; mapOf("data_type" to 3, "id" to it.id.toInt(), "image" to if (it.done) it.resultUrl else "",
                    "thumbnail" to it.thumbnail, "title" to it.kind) }
            (videos + photos).drop((page - 1) * size).take(size)
        }
        b.route("v1/image/delimage") { c ->
            val user = s.user(c.param("user_id"))
            val ids = (c.json?.asJsonObject?.get("id")?.let { if (it.isJsonArray) it.asJsonArray.map { e -> e.asInt } else listOf(it.asInt) }
                ?: emptyList())
            s.works.removeIf { it.userId == user.id && it.id in ids }
            null
        }
    }
}
