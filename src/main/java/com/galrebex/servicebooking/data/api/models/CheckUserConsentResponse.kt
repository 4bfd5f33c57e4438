/*
 * Top-level response envelope whose required data field holds the consent-check payload.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CheckUserConsentResponse(
    val data: CheckUserConsentData,
)
