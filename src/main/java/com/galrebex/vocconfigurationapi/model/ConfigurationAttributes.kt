/*
 * Serializable model of a vehicle's configuration flags and model details; every field is
 * nullable, and only retrievedTimestamp has a default, null.
 */
package com.galrebex.vocconfigurationapi.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ConfigurationAttributes(
    val supportsVolvoOnCall: Boolean?,
    val supportsRestrictedKey: Boolean?,
    val hasElectricalHeaterOnly: Boolean?,
    val retrievedTimestamp: Long? = null,
    val modelDescription: String?,
    val modelYear: Int?,
)
