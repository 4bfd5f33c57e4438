/*
 * Holds the consent status under xtimeCheckUserConsent; the field has no default, so that key is
 * required when decoding.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckUserConsentData(
    @SerialName("xtimeCheckUserConsent") val xtimeCheckUserConsent: UserConsentStatus
)
