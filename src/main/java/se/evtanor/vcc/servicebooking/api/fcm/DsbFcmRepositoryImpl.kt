/*
 * Keeps the registration id in a MutableStateFlow that starts as an empty string rather than null;
 * each update replaces the value seen by collectors.
 */
package se.evtanor.vcc.servicebooking.api.fcm

import kotlinx.coroutines.flow.MutableStateFlow

class DsbFcmRepositoryImpl : DsbFcmRepository {

    override val fcmRegistrationId = MutableStateFlow<String?>("")


    override fun updateFcmRegistrationId(content: String) {
        fcmRegistrationId.value = content
    }
}
