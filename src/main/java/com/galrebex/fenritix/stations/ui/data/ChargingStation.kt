/*
 * Serializable station record with its connectors; input may omit appJumpUrl, which then stays
 * null, while evseId may be null.
 */
package com.galrebex.fenritix.stations.ui.data

import kotlinx.serialization.Serializable

@Serializable
data class ChargingStation(
    val uid: String,
    val evseId: String?,
    val status: String,
    val connectors: List<StationConnector>,
    val capabilities: List<String>,
    val lastUpdated: String,
    val appJumpUrl: String? = null,
)
