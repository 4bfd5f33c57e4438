/*
 * Persists values as JSON strings in a private SharedPreferences file named by cacheName,
 * serialising them with Gson.
 */
package app.cache

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

class CacheStore(cacheName: String, context: Context) {
    var prefs: SharedPreferences = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE)
    val gson = Gson()

    /**
     * apply() commits the edit asynchronously, and a repeated key overwrites the earlier value.
     */
    fun <T> write(key: String, value: T) {
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    /**
     * Delegates to write, so it behaves the same way.
     */
    fun <T> save(key: String, value: T) {
        write(key, value)
    }
}
