/*
 * Top-level envelope whose required data object carries the cancellation content.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class CancelValetDropoffRequestResponse(
    val data: CancelValetDropoffRequestContent,
)
