/*
 * Top-level update response: decoding goes through data, then updateValetDropoffRequest, then
 * dropoffRequest.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class UpdateValetDropoffRequestResponse(
    val data: UpdateValetDropoffRequestContent
)
