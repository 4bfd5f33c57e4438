/*
 * Wraps the registration result, which is decoded from the JSON key updateValetPushRegistration
 * and nested under the data field.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateValetPushRegistrationContent(
    val updateValetPushRegistration: UpdateValetPushRegistration,
)
