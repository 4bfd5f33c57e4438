/*
 * Serializable holder of filter flags, nested brand state and a power level; every property has a
 * default, so the no-argument constructor gives all flags off and power 1.0.
 */
package com.galrebex.navigation.destinations.publicharging

import kotlinx.serialization.Serializable

/**
 * Properties are var, so a bundle can be changed in place, and equals and hashCode follow the
 * current values; BrandsStateBundle must be serializable.
 */
@Serializable
data class FiltersStateBundle(
    var filterDiscountStation: Boolean = false,
    var filterFastChargingStation: Boolean = false,
    var filterAvailableStation: Boolean = false,
    var chargingViaAppStations: Boolean = false,
    var filterTeslaSuperchargers: Boolean = false,
    var filterBrandsState: BrandsStateBundle = BrandsStateBundle(),
    var filterPowerLevel: Float = 1.0f
)
