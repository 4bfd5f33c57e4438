package com.galrebex.car.cloud.repository

import app.state.OperationState
import kotlinx.coroutines.flow.StateFlow

/**
 * A repository for sending Point of Interest (POI) data to a car.
 */
interface SendToCarRepository {
    /**
     * Returns a state flow providing the Status of the Send to Car operation for the given VIN
     * @param vin The requested VIN
     */
    fun observeStatus(vin: String): StateFlow<OperationState>

    /**
     * Sends a Point of Interest to Car
     *
     * @param vin The VIN of the car
     * @param latitude The latitude of the point of interest
     * @param longitude The latitude of the point of interest
     * @param name The name of the point of interest
     */
    fun sendPoi(
        vin: String,
        latitude: Double,
        longitude: Double,
        name: String,
    )

    /** Receiver for the factory function [create]. */
    companion object
}
