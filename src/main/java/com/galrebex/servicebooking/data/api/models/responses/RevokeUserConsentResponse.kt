/*
 * Wraps the revoke-consent result under the reply's required top-level data key.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class RevokeUserConsentResponse(
    val data: RevokeUserConsentContent,
)
