/*
 * Describes one station connector as an immutable value that kotlinx.serialization can encode and
 * decode.
 */
package com.galrebex.fenritix.stations.ui.data

import kotlinx.serialization.Serializable

/**
 * Only connectorType defaults to null; power may hold null but has no default.
 */
@Serializable
data class StationConnector(
    val id: String,
    val connectorType: String? = null,
    val standard: String,
    val power: Double?,
    val powerType: String,
)
