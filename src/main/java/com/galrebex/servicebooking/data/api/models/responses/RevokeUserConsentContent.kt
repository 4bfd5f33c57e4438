/*
 * Serializable wrapper mapping the xtimeRevokeUserConsent key onto a UserConsentUpdate.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class RevokeUserConsentContent(
    val xtimeRevokeUserConsent: UserConsentUpdate
)
