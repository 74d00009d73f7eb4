/*
 * Shares one Gson instance for converting objects to JSON strings and back.
 */
package com.galvitro.kidsvideos.utils

import com.google.gson.Gson

object GsonUtils {
    private val gson = Gson()

    fun <T> stringToObject(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

    fun objectToString(obj: Any): String = gson.toJson(obj)
}
