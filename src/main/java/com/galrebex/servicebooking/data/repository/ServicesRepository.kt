package com.galrebex.servicebooking.data.repository

import booking.model.AdditionalServiceModel
import kotlinx.coroutines.flow.Flow

/**
 * The ServicesRepository with a method to fetch services and return them.
 */
public interface ServicesRepository {

    // State management for additional services fetched
    public fun observeServices(): Flow<List<AdditionalServiceModel>>

    /**
     * Signals that the services provider is done.
     */
    public fun markCompleted(completed: Boolean)

    /**
     * Fetches the services from the backend.
     *
     * @param vehicleVin Vin of the vehicle.
     * @param retailerId Retailer id of the workshop.
     * @param selectedPrimaryServices Selected primary services id.
     * @param language Language preference.
     * @return Result containing list of available services.
     */
    public suspend fun fetchServices(
        vehicleVin: String,
        retailerId: String,
        selectedPrimaryServices: List<String>,
        language: String,
    ): Result<List<AdditionalServiceModel>>
}
