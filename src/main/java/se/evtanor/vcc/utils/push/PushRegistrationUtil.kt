/*
 * Reads and writes the push registration id in Settings under one fixed key, logging the id at
 * verbose level on each access.
 */
package se.evtanor.vcc.utils.push

import app.logging.verbose
import se.evtanor.vcc.domain.Settings

class PushRegistrationUtil(
    private val settings: Settings,
) {
    private val TAG = PushRegistrationUtil::class.java.simpleName

    companion object

    fun getRegistrationId(): String {
        // When no id is stored, the given default is returned.
        val reg = settings.getString("registration_id", "")
        verbose(TAG, "Current registration id $reg")
        return reg
    }

    fun storeRegistrationId(regId: String) {
        verbose(TAG, "Storing registration: $regId")
        // This is Kotlin's apply scope function, so putString is called on settings.
        settings.apply {
            putString("registration_id", regId)
        }
    }
}
