/*
 * Module-internal top-level envelope whose required data object holds the contact capabilities
 * content.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
internal data class ContactCapabilitiesResponse(
    val data: ContactCapabilitiesContent
)
