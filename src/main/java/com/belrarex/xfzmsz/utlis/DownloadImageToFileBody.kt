/*
 * Downloads the body of an HTTP URL into a fresh temp .jpg file inside directory. It returns that
 * file only for a 200 response, and null for any other status or any exception. The streams and
 * the connection are released in finally, whichever path is taken.
 */
package com.belrarex.xfzmsz.utlis

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun downloadImageToFileBody(url: String, directory: File): File? {
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null
    var connection: HttpURLConnection? = null

    return try {
        // A non-HTTP URL fails this cast; the exception is caught and null is returned.
        connection = URL(url).openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connectTimeout = 15000 // 15 seconds
        connection.readTimeout = 15000    // 15 seconds
        connection.connect()

        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
            inputStream = connection.inputStream
            val tempFile = File.createTempFile("upload_image", ".jpg", directory)
            outputStream = FileOutputStream(tempFile)

            inputStream.copyTo(outputStream)

            tempFile
        } else {
            null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        inputStream?.close()
        outputStream?.close()
        connection?.disconnect()
    }
}
