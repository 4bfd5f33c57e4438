/*
 * Holds the UserConsentUpdate decoded from the xtimeAcceptUserConsent JSON key.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class AcceptUserConsentContent(
    val xtimeAcceptUserConsent: UserConsentUpdate
)
