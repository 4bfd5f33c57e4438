/*
 * Fetches drop-off options from the API source, keeps only those with a heading and maps them to
 * domain models, all inside an observability wrapper labelled "Get Drop Off Options". The option
 * list and a completion flag live in a CompletionStore. The setters write to that store and the
 * StateFlow properties read from it, so a caller must hand fetched results to setDropOffOptions
 * before observers of dropOffOptions see them.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.CompletionStore
import com.galrebex.servicebooking.data.api.source.DropOffOptionsApiSource
import com.galrebex.servicebooking.data.utils.Observability
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.StateFlow
import app.booking.mapper.DropOffOptionMapper

internal class DropOffOptionRepositoryImpl(
    private val dropOffOptionsApiSource: DropOffOptionsApiSource,
    private val dropOffOptionMapper: DropOffOptionMapper,
    private val cache: CompletionStore,
) : DropOffOptionRepository {

    /**
     * This list is what dropOffOptions emits; fetchDropOffOptions never writes it, so fetched
     * options reach observers only through this call.
     */
    override fun setDropOffOptions(dropOffOptions: List<DropOffOptionModel>) {
        cache.setTransportOptions(dropOffOptions)
    }

    /**
     * Read from the store on each access, so it reflects every setCompleted call.
     */
    override val completed: StateFlow<Boolean>
        get() = cache.completedFlow

    override fun setCompleted(completed: Boolean) {
        cache.setCompleted(completed)
    }

    override suspend fun fetchDropOffOptions(
        vin: String,
        dealerId: String,
        selectedPrimaryServices: List<String>,
        language: String,
    ): Result<List<DropOffOptionModel>> = Observability.observabilityWrapper("Get Drop Off Options") {
        // Only response.data.vehicle.dropoffOptions is used. For example, options headed "A", ""
        // and null yield a single mapped model.
        return@observabilityWrapper dropOffOptionsApiSource
            .getDropOffOptions(
                vin,
                dealerId,
                selectedPrimaryServices,
                language,
            )
            .map { response ->
                response
                    .data
                    .vehicle
                    .dropoffOptions
                    // Options without a heading are not shown
                    .filter { dropOffOption -> !dropOffOption.heading.isNullOrEmpty() }
                    .map { dsbDropOffModel ->
                        dropOffOptionMapper.toDropOffModel(dsbDropOffModel)
                    }
            }
    }

    /**
     * Emits only what setDropOffOptions last stored, not the result of fetchDropOffOptions.
     */
    override val dropOffOptions: StateFlow<List<DropOffOptionModel>>
        get() = cache.transportOptionsFlow
}
