// Part of the backend stand-in (see BackendStandIn.kt): the files it makes and serves. Template art is a
// small PNG it draws; a template video is the smallest MP4 (ftyp + moov) tagged with its name. AI results
// are computed from the uploaded picture: decoded, changed visibly by the kind of work, encoded again.
package standin

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Base64
import javax.imageio.ImageIO

object Media {
    init {
        System.setProperty("java.awt.headless", "true")
    }

    /** A w x h PNG filled with a colour taken from the name. */
    fun png(name: String, w: Int = 64, h: Int = 96): ByteArray {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color(name.hashCode() and 0xFFFFFF)
        g.fillRect(0, 0, w, h)
        g.dispose()
        return encode(img)
    }

    /** The smallest MP4: a ftyp box and a moov box holding an mvhd and a free box with the name. */
    fun mp4(name: String): ByteArray {
        val tag = name.toByteArray()
        val mvhd = ByteBuffer.allocate(108).putInt(108).put("mvhd".toByteArray()).putInt(0).putInt(0).putInt(0)
            .putInt(1000).putInt(0).putInt(0x00010000).putShort(0x0100).array()
        for ((i, v) in listOf(0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000).withIndex()) {
            ByteBuffer.wrap(mvhd, 36 + 4 * i, 4).putInt(v)
        }
        ByteBuffer.wrap(mvhd, 104, 4).putInt(2)
        val free = ByteBuffer.allocate(8 + tag.size).putInt(8 + tag.size).put("free".toByteArray()).put(tag).array()
        val moovSize = 8 + mvhd.size + free.size
        return ByteBuffer.allocate(24 + moovSize)
            .putInt(24).put("ftypisom".toByteArray()).putInt(512).put("isommp41".toByteArray())
            .putInt(moovSize).put("moov".toByteArray()).put(mvhd).put(free).array()
    }

    /**
     * The uploaded picture with a visible change for the kind of work: "old" makes it grey, "young"
     * brightens it, "cartoon" posterises it, "restore" raises its contrast, anything else warms it.
     */
    fun transform(picture: ByteArray, kind: String): ByteArray {
        val src = ImageIO.read(ByteArrayInputStream(picture)) ?: throw Fail(400, "图片无法识别")
        val out = BufferedImage(src.width, src.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until src.height) for (x in 0 until src.width) {
            val c = Color(src.getRGB(x, y))
            val (r, g, b) = when (kind) {
                "old" -> ((c.red + c.green + c.blue) / 3).let { Triple(it, it, it) }
                "young" -> Triple(c.red + 40, c.green + 40, c.blue + 40)
                "cartoon" -> Triple(c.red / 64 * 64, c.green / 64 * 64, c.blue / 64 * 64)
                "restore" -> Triple((c.red - 128) * 3 / 2 + 128, (c.green - 128) * 3 / 2 + 128, (c.blue - 128) * 3 / 2 + 128)
                else -> Triple(c.red + 30, c.green + 10, c.blue - 10)
            }
            out.setRGB(x, y, Color(r.coerceIn(0, 255), g.coerceIn(0, 255), b.coerceIn(0, 255)).rgb)
        }
        return encode(out)
    }

    fun base64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    fun unbase64(s: String): ByteArray = Base64.getMimeDecoder().decode(s.substringAfter("base64,"))

    private fun encode(img: BufferedImage): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}
