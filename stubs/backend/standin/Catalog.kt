// Part of the backend stand-in (see BackendStandIn.kt): template, material and wallpaper lists, by
// category and gender, with art and videos it makes and serves (Media).
package standin

object Catalog {
    private val sexNames = mapOf(0 to "通用", 1 to "男", 2 to "女")

    /** Sing / dance template categories (v2/volcImage/getYqxjConfig with type). */
    val videoCategories = listOf("开心唱歌", "热门舞蹈", "搞怪表情")

    /** ID photo template categories (cateid 6): the screen reads basic at index 1 and hot at index 2. */
    val cardCategories = listOf("推荐", "基础", "热门")
    val wallpaperCategories = listOf(1 to "风景", 2 to "动漫", 3 to "萌宠")
    val singCategories = listOf(1 to "热门歌曲", 2 to "经典老歌")
    val hotWords = listOf("风景", "星空", "猫咪")
    /** Text-to-image picture sizes by key: width*height and ratio. */
    val imageSizes = linkedMapOf("1" to ("1024*1024" to "1:1"), "2" to ("768*1024" to "3:4"), "3" to ("576*1024" to "9:16"))

    fun register(b: BackendStandIn) {
        b.route("v2/volcImage/getYqxjConfig") { c ->
            val cate = c.int("cateid")
            val sex = c.int("sex")
            when {
                c.param("type") != null -> mapOf("videos" to videoCategories.map { cat ->
                    mapOf("category" to cat, "list" to templates(b, cate, sex, "$cat${c.int("type")}", 4))
                })
                cate == 6 -> mapOf("images" to cardCategories.map { cat ->
                    mapOf("category" to cat, "list" to templates(b, cate, sex, cat, 4))
                })
                else -> templates(b, cate, sex, "", 8)
            }
        }
        b.route("v2/volcImage/getCategory") { mapOf("cate_list" to videoCategories) }
        b.route("v2/volcImage/getList") { c -> mapOf("cate_list" to templates(b, 1, 0, c.param("category") ?: "", 6)) }
        b.route("v2/portrait/getTabList") { videoCategories }
        b.route("v2/portrait/getList") { c -> templates(b, 2, c.int("sex"), c.param("category") ?: "", 6) }
        b.route("idea/getMaterial") { c ->
            val materials = (1..6).map { i ->
                mapOf("keyword" to "素材$i", "img_url" to b.file("material/$i.png", "image/png") { Media.png("material$i") })
            }
            if (c.int("type") == 1) mapOf(
                "image_size" to imageSizes.mapValues { (_, v) -> mapOf("size" to v.first, "name" to v.second) },
                "material_list" to materials,
            ) else materials
        }
        b.route("video/getCategory") { singCategories.map { (id, name) -> mapOf("cat_type" to id, "category" to name) } }
        b.route("video/getVideoList") { c ->
            val type = c.int("cat_type", 1)
            (1..6).map { i ->
                val name = "sing-$type-$i"
                mapOf(
                    "itemid" to i, "catid" to type, "cat_name" to singCategories.toMap()[type], "id" to type * 100 + i,
                    "show_type" to "video", "img" to b.file("sing/$name.png", "image/png") { Media.png(name) },
                    "action_id" to "", "type" to "sing", "title" to "歌曲$i",
                    "link" to listOf(b.file("sing/$name.mp4", "video/mp4") { Media.mp4(name) }),
                    "is_vip" to (i % 3 == 0),
                )
            }
        }
        // The icon is a path: the app puts its image host in front of it
        b.route("baofu/getCardList") {
            Payments.banks.map { (name, code) ->
                mapOf("name" to name, "cardType" to "1", "code" to code, "marktitle" to "",
                    "icon" to b.file("bank/$code.png", "image/png") { Media.png(code) }.removePrefix(b.url.removeSuffix("/")))
            }
        }
        Wallpapers.register(b)
    }

    /** n templates of a category for a gender; each has its art, a video or image link and the number of photos it takes (num). */
    fun templates(b: BackendStandIn, cate: Int, sex: Int, category: String, n: Int) = (1..n).map { i ->
        val name = "t$cate-$sex-$category-$i"
        val img = b.file("template/$name.png", "image/png") { Media.png(name) }
        val video = b.file("template/$name.mp4", "video/mp4") { Media.mp4(name) }
        linkedMapOf(
            "itemid" to i, "catid" to cate, "cat_name" to category, "id" to cate * 1000 + i, "show_type" to "video",
            "img" to img, "action_id" to "", "type" to "", "request_api" to "", "category" to category,
            "adapter" to false, "video_type" to true, "cat_type" to cate, "keyword" to "template_$cate$i",
            "title" to "${sexNames[sex]}模板$i", "link" to if (cate == 1 || cate == 9) listOf(video) else listOf(img, img),
            "isSel" to false, "num" to 2 - i % 2,
        )
    }
}
