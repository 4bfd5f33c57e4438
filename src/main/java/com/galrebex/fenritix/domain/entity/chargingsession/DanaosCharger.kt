/*
 * Describes a charger's station, address, connector and EVSE id for kotlinx serialization; fields
 * absent when decoding take their defaults, and capabilities becomes null.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

import kotlinx.serialization.Serializable

@Serializable
data class DanaosCharger(
    val chargingStationName: String = "",
    val city: String = "",
    val connectorLabel: String = "",
    val evseId: String = "",
    val streetName: String = "",
    val capabilities: List<String>? = null
)
