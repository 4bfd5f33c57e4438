/*
 * Fetches additional services for a car and retailer, and exposes a list through a nullable
 * StateFlow.
 */
package se.evtanor.vcc.servicebooking.repository

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel

interface AdditionalServicesRepository {
    fun setCacheEnabled(enabled: Boolean)
    fun observeAdditionalServices(): StateFlow<List<AdditionalServiceModel>?>
    /**
     * selectedPrimaryServices is a nullable list of strings, unlike the ServiceModel list
     * DataManager takes.
     */
    suspend fun getAdditionalServices(
        vehicleVin: String,
        retailerId: String,
        selectedPrimaryServices: List<String>?,
        language: String
    ): Result<List<AdditionalServiceModel>>
}
