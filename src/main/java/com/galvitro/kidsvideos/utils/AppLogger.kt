/*
 * Wraps Timber so the app logs through one object: init plants a DebugTree, and each d, i, w, e
 * and v overload passes its message, format arguments and optional throwable to the Timber method
 * of the same level. init must run before these calls, because Timber sends nothing anywhere while
 * no tree is planted.
 */
package com.galvitro.kidsvideos.utils

import timber.log.Timber

object AppLogger {
    private var MAX_LOG_TAG_LENGTH = 23
    private var LOG_PREFIX = "keapp_"
    private var LOG_PREFIX_LENGTH =
        LOG_PREFIX.length

    private fun makeLogTag(str: String): String {
        // Caps the tag near MAX_LOG_TAG_LENGTH. With 23 and the 6-character prefix, a 17-character
        // name gives a 23-character tag. A longer name is cut to its first 16 characters, giving a
        // 22-character tag.
        return if (str.length > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1)
        } else LOG_PREFIX + str
    }

    /**
     * WARNING: Don't use this when obfuscating class names with Proguard!
     */
    fun makeLogTag(cls: Class<*>): String {
        // The tag uses the class's simple name, without its package.
        return makeLogTag(cls.simpleName)
    }

    fun init() {
        Timber.plant(Timber.DebugTree())
    }

    fun d(s: String, vararg objects: Any?) {
        Timber.d(s, *objects)
    }

    fun d(throwable: Throwable, s: String, vararg objects: Any?) {
        Timber.d(throwable, s, *objects)
    }

    fun i(s: String, vararg objects: Any?) {
        Timber.i(s, *objects)
    }

    fun i(throwable: Throwable, s: String, vararg objects: Any?) {
        Timber.i(throwable, s, *objects)
    }

    fun w(s: String, vararg objects: Any?) {
        Timber.w(s, *objects)
    }

    fun w(throwable: Throwable, s: String, vararg objects: Any?) {
        Timber.w(throwable, s, *objects)
    }

    fun e(s: String, vararg objects: Any?) {
        Timber.e(s, *objects)
    }

    fun e(throwable: Throwable, s: String, vararg objects: Any?) {
        Timber.e(throwable, s, *objects)
    }

    fun v(s: String, vararg objects: Any?) {
        Timber.v(s, *objects)
    }

    fun v(throwable: Throwable, s: String, vararg objects: Any?) {
        Timber.v(throwable, s, *objects)
    }
}
