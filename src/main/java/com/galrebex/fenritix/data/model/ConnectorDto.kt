/*
 * Holds one connector whose property names, including power_type, are its serialized keys; only
 * power may be null.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ConnectorDto(
    val id: String,
    val standard: String,
    val power: Double?,
    val power_type: String,
)
