/*
 * Holds one consent record for kotlinx.serialization; every field is nullable and defaults to
 * null, so input missing any key still decodes.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MissingConsentDto(
    val accountType: String? = null,
    val consentRequiredFrom: Long? = null,
    val consentRequiredTo: Long? = null,
    val locale: String? = null,
    val subVersion: String? = null,
    val type: String? = null,
    val validFrom: Long? = null,
    val validTo: Long? = null,
    val version: String? = null
)
