/*
 * Declares the per-vin, per-location contract for departure times, each addressed by an id,
 * covering lookup, whole replacement, enabled toggling, operation marking and removal; lookup
 * returns a nullable result.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.charge.DepartureTime as DepartureTime2

internal interface ChargeDepartureTimerDataSource {

    fun setDepartureTime(vin: String, locationId: String, departureTime: DepartureTime2)

    fun getDepartureTime(
        vin: String,
        locationId: String,
        departureTimeId: String,
    ): DepartureTime2?

    fun enableDepartureTime(
        vin: String,
        locationId: String,
        departureTimeId: String,
    )

    fun disableDepartureTime(
        vin: String,
        locationId: String,
        departureTimeId: String,
    )

    fun clearDepartureTimeId(
        vin: String,
        locationId: String,
        departureTimeId: String
    )

    fun saveDepartureTime(
        vin: String,
        locationId: String,
        departureTimeId: String,
    )

    fun resetDepartureTime(
        vin: String,
        locationId: String,
        departureTimeId: String,
    )

    fun deleteDepartureTime(
        vin: String,
        locationId: String,
        departureTimeId: String,
    )

    /**
     * Empty companion gives a receiver for the create extension that builds the implementation.
     */
    companion object
}
