/*
 * Exposes the current FCM registration id as observable state with a setter.
 */
package se.evtanor.vcc.servicebooking.api.fcm

import kotlinx.coroutines.flow.StateFlow

interface DsbFcmRepository {

    val fcmRegistrationId: StateFlow<String?>
    fun updateFcmRegistrationId(content: String)
}
