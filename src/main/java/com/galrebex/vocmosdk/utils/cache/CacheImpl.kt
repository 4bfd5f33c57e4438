/*
 * Persists values in SharedPreferences as Gson JSON strings under the caller's key. Writes and
 * removals use apply(), and reads return null when the key is absent.
 */
package com.galrebex.vocmosdk.utils.cache

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Cache utility to store other values
 */
class CacheImpl(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : Cache {

    override fun <T> store(key: String, obj: T) {
        val json = gson.toJson(obj)
        val editor = sharedPreferences.edit()
        editor.putString(key, json)
        editor.apply()
    }

    override fun <T> storeList(key: String, obj: List<T>) {
        // A list gets the same JSON encoding as any other object, so getList can read back what
        // either store method wrote.
        store(key, obj)
    }

    override fun <T> get(key: String, objClass: Class<T>): T? {
        // Works for single values of objClass; for a list, it does not carry the element type.
        return sharedPreferences.getString(key, null)?.let { gson.fromJson(it, objClass) }
    }

    override fun <T> getList(key: String, objClass: Class<T>): List<T>? {
        // Builds a List<objClass> type so elements are deserialized as objClass; this uses a new
        // Gson instance instead of the injected one.
        return sharedPreferences.getString(key, null)?.let {
            (
                Gson().fromJson(
                    it,
                    TypeToken.getParameterized(MutableList::class.java, objClass).type
                ) as List<T>
                )
        }
    }

    override fun remove(key: String) {
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.apply()
    }
}
