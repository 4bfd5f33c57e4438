/*
 * Serializable privacy policy entry whose url and nscName fall back to null when the keys are
 * absent.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrivacyPolicySource(
    @SerialName("__typename") val typeName: String?,
    val url: String? = null,
    val nscName: String? = null,
)
