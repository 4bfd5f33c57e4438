/*
 * Maps each Settings call onto a SharedPreferences read, or onto an edit committed with apply(),
 * which writes in the background. Objects pass through the JsonCodec as strings under their key,
 * so getObject, putObject and getString share one string slot per key. The companion only declares
 * key constants.
 */
package se.evtanor.vcc.domain

import android.content.SharedPreferences
import json.JsonCodec

/**
 * [Settings] in the given preferences; an object is written as JSON, and a stored object that no
 * longer parses reads as null.
 */
class SettingsImpl(
    private val jsonParser: JsonCodec,
    private val preferences: SharedPreferences,
) : Settings {

    /**
     * The cast is unchecked. A null default with nothing stored yields null, so only a nullable T
     * is sound then.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : String?> getString(key: String, defaultValue: T): T =
        preferences.getString(key, defaultValue) as T

    override fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    override fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    override fun getInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)

    override fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    override fun getLong(key: String, defaultValue: Long) = preferences.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    /**
     * The two null results cannot be told apart by the caller: the key is absent, or parsing
     * threw.
     */
    override fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        // runCatching catches any throwable from the codec. For example, JSON stored for another
        // class reads as null instead of crashing.
        return runCatching { jsonParser.deSerialize(json, clazz) }.getOrNull()
    }

    /**
     * A null value removes the key rather than storing text. A later getObject then returns null
     * and doesKeyExist returns false.
     */
    override fun putObject(key: String, value: Any?) {
        if (value == null) remove(key) else putString(key, jsonParser.serialize(value))
    }

    /**
     * Same as putObject, so the value is stored as JSON text, not in Java serialized form.
     */
    override fun storeSerializableObject(key: String, value: Any?) = putObject(key, value)

    override fun remove(key: String) = preferences.edit().remove(key).apply()

    override fun doesKeyExist(key: String) = preferences.contains(key)

    companion object {
        const val USER_AUTH = "user_auth"
        const val SERVER_SETTINGS = "server_settings"
        const val CACHED_VEHICLE_DATA = "cached_vehicle_data"
        const val CALENDAR_CACHE = "calendar_cache"
        const val REPO_CONTROLLER = "repo_controller"
        const val CAR_SHARING_INVITATION_CODE = "car_sharing_invitation_code"
        const val CAR_SHARING_TERMS_ACCEPTED_TEMP = "car_sharing_terms_accepted_"
        const val FLIC_AUDIO_ENABLED = "flic_audio_enabled"
        const val FORBIDDEN_VERSION = "forbidden_version"
        const val HIDE_ADVENTURE_PROMO_CARD = "hide_adventure_promo_card_"
        const val ICUP_LIMITED_FEATURES = "ICUPLimitedFeatures"
        const val UX5 = "ux5"
        const val SCREENLOCK_AUTH_ENABLED = "screenlock_auth_enabled"
        const val SMART_NOTIFICATIONS_ENABLED_FOR_VEHICLE_ID = "smart_notifications_enabled_for_vehicle_id"
        const val TERMS_AND_CONDITIONS_ACCEPTED_USERS = "terms_and_conditions_accepted_users"
        const val TERMS_AND_CONDITIONS_DATE = "terms_and_conditions_date"
    }
}
