/*
 * Holds the single success flag decoded from the updateValetPushRegistration JSON object.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateValetPushRegistration(val success: Boolean)
