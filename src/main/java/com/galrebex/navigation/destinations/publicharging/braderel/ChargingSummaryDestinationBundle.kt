/*
 * Carries one charging session's details to the summary screen: identifiers, station name and
 * address, an optional date, duration in seconds, and error and region flags.
 */
package com.galrebex.navigation.destinations.publicharging.braderel

import kotlinx.serialization.Serializable

/**
 * Implements both kotlinx and java.io serialization.
 */
@Serializable
data class ChargingSummaryDestinationBundle(
    val sessionId: String,
    val chargingStationName: String,
    val chargingStationAddress: String,
    val connectorId: String,
    val date: String?,
    val durationInSeconds: Long,
    val sessionHasError: Boolean,
    val isNorthAmerica: Boolean,
    val paymentOptionId: String,
    val errorEventLabel: String,
) : java.io.Serializable
