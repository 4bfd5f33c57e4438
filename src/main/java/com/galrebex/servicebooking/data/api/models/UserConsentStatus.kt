/*
 * Serializable record of whether a user has consented, with an optional list of required URIs.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserConsentStatus(
    @SerialName("__typename") val typeName: String?,
    val hasConsented: Boolean,
    val requiredUris: List<String>?,
)
