/*
 * Fetches additional service options through the API source, maps each returned option into a
 * model and stores the mapped list in the shared CompletionState, which observeServices exposes as
 * a flow. markCompleted writes a completion flag to that same CompletionState. Each fetch runs
 * inside Observability.observabilityWrapper under its own label.
 */
package com.galrebex.servicebooking.data.repository

import com.galrebex.servicebooking.data.api.source.AdditionalServicesApiSource
import com.galrebex.servicebooking.data.utils.Observability
import kotlinx.coroutines.flow.Flow
import app.booking.dropoff.CompletionState
import servicebooking.mapper.toAdditionalOptionModel
import booking.model.AdditionalServiceModel

/* -------------------------------------------------------------------------- */
/*  Concrete implementation                                                   */
/* -------------------------------------------------------------------------- */
internal class AdditionalServicesRepositoryImpl internal constructor(
    private val additionalServicesApiSource: AdditionalServicesApiSource,
    private val cache: CompletionState
) : ServicesRepository {

    override fun markCompleted(completed: Boolean) {
        cache.setCompleted(completed)
    }

    override suspend fun fetchServices(
        vehicleVin: String,
        retailerId: String,
        selectedPrimaryServices: List<String>,
        language: String
    ): Result<List<AdditionalServiceModel>> = Observability.observabilityWrapper("Get Additional Services") {
        // The mapping runs only for a successful Result: options are converted and cached through
        // setCompletionItems before being returned, so a failed call leaves the cache unchanged.
        additionalServicesApiSource.getAdditionalServiceOptions(vehicleVin, retailerId, selectedPrimaryServices, language)
            .map { resp ->
                resp.data.vehicle.options.map { it.toAdditionalOptionModel() }
                    .also(cache::setCompletionItems)
            }
    }

    /**
     * Hands back the cache's flow directly, so reading it starts no request and it reflects
     * whatever fetchServices last stored.
     */
    override fun observeServices(): Flow<List<AdditionalServiceModel>> = cache.completionItems
}
