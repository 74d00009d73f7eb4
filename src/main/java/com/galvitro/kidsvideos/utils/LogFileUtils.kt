/*
 * Writes a string to a named file under a hidden logs folder on external storage, creating the
 * folders and file as needed, and returns the full path, or null on failure.
 */
package com.galvitro.kidsvideos.utils

import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

class LogFileUtils {

    private val TAG = LogFileUtils::class.java.simpleName

    private var fileName: String = ""
    private var data: String = ""

    fun writeToFile(fileName: String, data: String): String? {

        val path = Environment.getExternalStorageDirectory().toString() + File.separator + "KidsVideos" + File.separator + ".logs" + File.separator + fileName
        try {
            // Creates a new File instance by converting the given pathname string
            // into an abstract pathname
            val file = File(path)

            // If file does not exists, then create it
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            // A plain FileOutputStream truncates the file, so each call replaces the file's
            // earlier content.
            val fos = FileOutputStream(file)

            val writer = OutputStreamWriter(fos)
            // use closes the writer, which flushes its buffer into fos; the later close on fos
            // then has nothing left to do.
            writer.use { it.append(data) }
            fos.close()
            return path
        } catch (e: Exception) {
            // Any failure while making the folders, creating the file or writing is reported only
            // as a null return.
            return null
        }

    }

    companion object {
        const val TAG = "MoreFragment"

        fun newInstance(): LogFileUtils {
            return LogFileUtils()
        }
    }
}
