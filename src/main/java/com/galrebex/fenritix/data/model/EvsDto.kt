/*
 * Serializable record of an identifier, status, connectors and capabilities; two fields may be
 * null.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Property names double as serialized keys, so evse_id keeps its underscore.
 */
@Keep
@Serializable
data class EvsDto(
    val uid: String,
    val evse_id: String?,
    val status: String,
    val connectors: List<ConnectorDto>,
    val capabilities: List<String>,
    val last_updated: String,
    val appJumpUrl: String?,
)
