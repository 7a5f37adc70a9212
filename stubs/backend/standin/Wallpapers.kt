// Part of the backend stand-in (see BackendStandIn.kt): wallpapers by category and search, and each
// user's likes.
package standin

object Wallpapers {
    /**
     * id -> (category id, index in it); 20 images a category, every fifth a video, every fourth for VIPs.
     * The app shows image_url (image_webp for videos) and plays and saves a video from image_android.
     */
    private fun image(b: BackendStandIn, cid: Int, i: Int): Map<String, Any> {
        val id = cid * 100 + i
        val isMp4 = if (i % 5 == 0) 1 else 0
        val img = b.file("wallpaper/$id.png", "image/png") { Media.png("wallpaper$id", 90, 160) }
        val video = if (isMp4 == 1) b.file("wallpaper/$id.mp4", "video/mp4") { Media.mp4("wallpaper$id") } else img
        return linkedMapOf(
            "id" to id, "cid" to cid, "image_url" to img, "image_android" to video, "image_ios" to video,
            "image_webp" to img, "is_mp4" to isMp4, "is_livp" to 0, "is_vip" to if (i % 4 == 0) 1 else 0,
        )
    }

    fun register(b: BackendStandIn) {
        val all = { Catalog.wallpaperCategories.flatMap { (cid, _) -> (1..20).map { image(b, cid, it) } } }
        b.route("Wallpaper/getCategray") {
            Catalog.wallpaperCategories.map { (id, name) -> mapOf("id" to id, "name" to name, "isSel" to false) }
        }
        b.route("Wallpaper/getHotWord") { Catalog.hotWords }
        b.route("Wallpaper/searchImage") { c ->
            val word = c.need("search")
            Catalog.wallpaperCategories.filter { it.second.contains(word) || word.contains(it.second) }
                .map { (id, name) -> mapOf("id" to id, "name" to name) }
        }
        b.route("Wallpaper/imagesList") { c ->
            val cid = c.int("cate_id")
            val words = listOfNotNull(c.param("query"), c.param("search")).filter { it.isNotEmpty() }
            val cates = Catalog.wallpaperCategories.filter { (id, name) ->
                id == cid || words.any { name.contains(it) || it.contains(name) }
            }.map { it.first }
            val page = c.int("page", 1)
            val size = c.int("size", 20)
            val list = all().filter { it["cid"] in cates }.drop((page - 1) * size).take(size)
            mapOf("image_list" to mapOf("list" to list))
        }
        b.route("Wallpaper/addPraiseImage") { c ->
            val u = b.state.user(c.param("user_id"))
            u.likes.add(c.need("image_id").toInt())
            null
        }
        b.route("Wallpaper/cancelPariseImage") { c ->
            val u = b.state.user(c.param("user_id"))
            if (!u.likes.remove(c.need("image_id").toInt())) throw Fail(400, "未点赞")
            null
        }
        b.route("Wallpaper/getPariseList") { c ->
            val u = b.state.user(c.param("user_id"))
            all().filter { it["id"] in u.likes }.map { it + mapOf("isSel" to false, "showSel" to false) }
        }
    }
}
