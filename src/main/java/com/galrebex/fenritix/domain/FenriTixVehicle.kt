/*
 * Describes one vehicle by its identifiers and parsed type enums, and exposes battery readings as
 * a Flow of BatteryStatus values for callers to collect.
 */
package com.galrebex.fenritix.domain

import kotlinx.coroutines.flow.Flow

class FenriTixVehicle(
    val vin: String,
    val registrationNumber: String,
    val countryCode: String,
    val propulsion: FenriTixPropulsionType,
    val vehicleType: FenriTixVehicleType,
    val batteryStatus: Flow<BatteryStatus>
)
