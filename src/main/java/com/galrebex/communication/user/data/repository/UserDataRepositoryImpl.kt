/*
 * Sends the device's locale, time zone, hour cycle and subscription flag to the user API as an
 * "updateUser" event. updateUserData returns at once, and a background coroutine does the work:
 * build the data fields, wrap them in a payload, have the request builder turn that into a body,
 * then call the API. Exceptions from any of these steps are caught and logged rather than thrown
 * to the caller.
 */
package com.galrebex.communication.user.data.repository

import app.api.user.UserApi
import com.galrebex.carebyvolvosubscription.ui.CbvSubsriptionsSession
import com.galrebex.communication.api.common.request.AppCommunicationRequestBuilder
import com.galrebex.communication.api.common.request.HourCycleProvider
import com.galrebex.communication.user.data.entity.UpdateUserDataPayload
import com.galrebex.communication.user.data.entity.UpdateUserDataPayloadDataFields
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.error
import app.logging.info
import trigger.Trigger

internal class UserDataRepositoryImpl(
    private val userDataApi: UserApi,
    private val requestBuilder: AppCommunicationRequestBuilder,
    private val cbvSession: CbvSubsriptionsSession,
    private val hourCycle: HourCycleProvider
) : Trigger {

    override fun updateUserData() {
        // A new scope is created on each call and nothing waits on it, so the outcome shows only
        // in the logs.
        CoroutineScope(Dispatchers.Default).launch {
            runCatching {
                // Build the payload
                val languageKey = Locale.getDefault().toLanguageTag()
                val timeZoneKey = ZoneId.systemDefault().id
                // If getOrNull yields null, formatBoolean turns it into "False", so the update is
                // still sent.
                val hasCbv = cbvSession.hasActiveSubscriptions().getOrNull()
                val dataFields = UpdateUserDataPayloadDataFields(
                    locale = languageKey,
                    timeZone = timeZoneKey,
                    hasDraraRenVehicle = formatBoolean(hasCbv),
                    hourCycle = hourCycle()
                )
                val payload = UpdateUserDataPayload(
                    mergeNestedObjects = false,
                    dataFields = dataFields,
                    preferUserId = true
                )

                // Build the body from the payload
                val body = requestBuilder.createRequestBody(
                    eventName = "updateUser",
                    payload = payload
                )

                // The response is discarded, so success here only means that no exception was
                // thrown.
                userDataApi.updateUser(body = body)
            }.onSuccess {
                info("UserDataRepository", "updateUserData successful")
            }.onFailure { t ->
                t.printStackTrace()
                error("UserDataRepository", "updateUserData failed: $t")
            }
        }
    }

    companion object {
        /**
         * Turns true into "True", and both false and null into "False".
         */
        private fun formatBoolean(boolean: Boolean?): String {
            return if (boolean == true) "True" else "False"
        }
    }
}
