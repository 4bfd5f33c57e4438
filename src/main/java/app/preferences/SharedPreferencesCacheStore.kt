/*
 * Stores one string under a fixed SharedPreferences key; get returns null until set is called.
 */
package app.preferences

import android.content.SharedPreferences

class SharedPreferencesCacheStore(
    private val sharedPreferences: SharedPreferences,
    private val cacheKey: String,
) : CacheStore<String> {
    override fun get() = sharedPreferences.getString(cacheKey, null)

    override fun clear() {
        sharedPreferences.edit().remove(cacheKey).apply()
    }

    override fun set(id: String) {
        // apply() updates memory immediately and writes to disk in the background.
        sharedPreferences.edit().putString(cacheKey, id).apply()
    }
}
