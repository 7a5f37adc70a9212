package com.belrarex.xfzmsz.utlis

object UnicodeUtil {
    /** 把 Unicode 转义（反斜杠、u、四位十六进制）还原成字符 */
    fun decodeUnicode(text: String): String =
        Regex("\\\\u([0-9a-fA-F]{4})").replace(text) { it.groupValues[1].toInt(16).toChar().toString() }
}
