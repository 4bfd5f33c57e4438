/*
 * Wraps the cancellation result under its required cancelValetDropoffRequest JSON key.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class CancelValetDropoffRequestContent(
    val cancelValetDropoffRequest: CancelValetDropoffRequest,
)
