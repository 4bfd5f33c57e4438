// Stand-in for the in-app messaging SDK, which is not served here: the device identity that the
// chat database is named and keyed by, with the members the callers in src/main/java use.
package com.salesforce.android.smi.network.data.model

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import java.util.UUID

/**
 * Both ids are made once per install and kept in the app's preferences, so a database opened
 * under them on one launch opens again on the next.
 */
class Device private constructor(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The secret side: the database passphrase is derived from it. */
    val deviceUUID: String = stored(KEY_DEVICE_UUID)

    /** The database files are named after it. */
    val deviceApplicationId: String = stored(KEY_APPLICATION_ID)

    private fun stored(key: String): String =
        preferences.getString(key, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(key, it).apply() }

    companion object : SingletonHolder<Device, Context>(::Device) {
        private const val PREFERENCES = "smi_device"
        private const val KEY_DEVICE_UUID = "device_uuid"
        private const val KEY_APPLICATION_ID = "device_application_id"
    }
}
