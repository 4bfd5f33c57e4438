/*
 * Declares typed read and write pairs over string keys, plus object storage, removal and a key
 * check. The companion's create builds the implementation from the given JSON codec and shared
 * preferences.
 */
package se.evtanor.vcc.domain

import android.content.SharedPreferences
import json.JsonCodec

/**
 * The app's key-value settings. Objects are stored as JSON.
 */
interface Settings {
    fun <T : String?> getString(key: String, defaultValue: T): T
    fun putString(key: String, value: String?)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun getInt(key: String, defaultValue: Int): Int
    fun putInt(key: String, value: Int)
    fun getLong(key: String, defaultValue: Long): Long
    fun putLong(key: String, value: Long)
    /**
     * Null when the key is absent. In SettingsImpl it is also null when the stored text does not
     * parse as clazz.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T?
    fun putObject(key: String, value: Any?)
    fun storeSerializableObject(key: String, value: Any?)
    fun remove(key: String)
    fun doesKeyExist(key: String): Boolean

    companion object {
        fun create(jsonParser: JsonCodec, encryptedPreferences: SharedPreferences): Settings =
            SettingsImpl(jsonParser, encryptedPreferences)
    }
}
