/*
 * Gives typed access to the same package-named private preferences file. Strings, booleans,
 * floats, ints and longs use the native preference types, and any other type is stored as a JSON
 * string through GsonUtils. The reified get picks a default for its type and hands off to get(key,
 * defValue), while put chooses the editor method from the value's runtime type.
 */
package com.galvitro.kidsvideos.data.local.prefs

import android.content.Context
import android.content.SharedPreferences

import com.galvitro.kidsvideos.utils.GsonUtils

class SharedPreferenceApi(context: Context) {
    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * Missing keys yield type defaults, for example get<Int>("x") returns 0 and get<String>
     * returns "". Other types parse the stored string, or an empty string when the key is absent.
     */
    inline fun <reified T : Any> get(key: String): T {
        val any: Any = when (T::class) {
            String::class -> get(key, "")
            Boolean::class -> get(key, false)
            Float::class -> get(key, 0F)
            Int::class -> get(key, 0)
            Long::class -> get(key, 0L)
            else -> GsonUtils.stringToObject(get(key, ""), T::class.java)
        }

        return any as T
    }

    /**
     * This uses the same mapping as the reified get, but with a Class token, so callers without
     * reified types can use it.
     */
    operator fun <T> get(key: String, clazz: Class<T>): T {
        val any: Any? = when (clazz) {
            String::class.java -> sharedPreferences.getString(key, "")
            Boolean::class.java -> sharedPreferences.getBoolean(key, false)
            Float::class.java -> sharedPreferences.getFloat(key, 0F)
            Int::class.java -> sharedPreferences.getInt(key, 0)
            Long::class.java -> sharedPreferences.getLong(key, 0L)
            else -> GsonUtils.stringToObject(sharedPreferences.getString(key, "")!!, clazz)
        }

        return any as T
    }

    /**
     * The default's runtime type chooses the getter, so get("k", 5L) calls getLong. A default of
     * any other type is returned without touching storage.
     */
    operator fun <T> get(key: String, defValue: T): T {
        return when (defValue) {
            is String -> sharedPreferences.getString(key, defValue as String) as T
            is Boolean -> sharedPreferences.getBoolean(key, defValue as Boolean) as T
            is Float -> sharedPreferences.getFloat(key, defValue as Float) as T
            is Int -> sharedPreferences.getInt(key, defValue) as T
            is Long -> sharedPreferences.getLong(key, defValue) as T
            else -> defValue
        }
    }

    /**
     * A value must be read back with the type it was stored as; put("k", 3) stores an Int, and a
     * later getLong on that key makes SharedPreferences throw ClassCastException.
     */
    fun <T : Any> put(key: String, data: T) {
        val editor = sharedPreferences.edit()
        when (data) {
            is String -> editor.putString(key, data)
            is Boolean -> editor.putBoolean(key, data)
            is Float -> editor.putFloat(key, data)
            is Int -> editor.putInt(key, data)
            is Long -> editor.putLong(key, data)
            else -> editor.putString(key, GsonUtils.objectToString(data))
        }

        editor.apply()
    }

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }
}
