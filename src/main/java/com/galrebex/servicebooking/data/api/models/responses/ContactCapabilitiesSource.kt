/*
 * Records whether text messages and voice calls are available, and the JSON key "__typename" fills
 * typename.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ContactCapabilitiesSource(
    @SerialName("__typename")
    val typename: String = "",
    val textMessages: Boolean? = null,
    val voiceCalls: Boolean? = null,
)
