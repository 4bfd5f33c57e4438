/*
 * Groups the driver's recipient details with its text message and voice call settings, decoded
 * together from the valetContactDriver object. No field has a default, so all three must be
 * present.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.DriverContactCallSource
import com.galrebex.servicebooking.data.api.models.DriverContactTextSource
import com.galrebex.servicebooking.data.api.models.DriverRecipientSource
import kotlinx.serialization.Serializable

@Serializable
data class DriverContactSource(
    val recipient: DriverRecipientSource,
    val textMessages: DriverContactTextSource,
    val voiceCalls: DriverContactCallSource,
)
