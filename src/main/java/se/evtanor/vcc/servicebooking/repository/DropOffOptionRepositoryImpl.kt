/*
 * Combines a drop-off option cache with the drop-off options API. Valet availability and the
 * current option list live in the cache and are exposed as StateFlows, and every setter and flow
 * getter here delegates directly to the cache. Fetching valet options from the API never writes to
 * the cache, so fetched options reach the cached list only if they are passed to
 * setDropOffOptions.
 */
package se.evtanor.vcc.servicebooking.repository

import cache.DropOffOptionCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.api.mappers.DropOffOptionMapper
import se.evtanor.vcc.servicebooking.api.source.DropOffOptionsApiSource
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

internal class DropOffOptionRepositoryImpl(
    private val dropOffOptionsApiSource: DropOffOptionsApiSource,
    private val dropOffOptionMapper: DropOffOptionMapper,
    private val cache: DropOffOptionCache,
) : DropOffOptionRepository {

    override fun setValetAvailable(valetAvailable: Boolean) = cache.setValetAvailable(valetAvailable)

    override fun getValetAvailableFlow(): StateFlow<Boolean> = cache.getValetAvailableFlow()

    override suspend fun getDropOffOptionsValet(
        vin: String,
        dealerId: String,
        selectedPrimaryServices: List<String>,
        language: String
    ): Result<List<DropOffOptionModel>> {
        // Options whose heading is null or empty are removed before mapping. For example, three
        // options with headings "Valet", "" and null yield one model.
        return dropOffOptionsApiSource.getDropOffOptions(
            vin = vin,
            dealerId = dealerId,
            selectedPrimaryServices = selectedPrimaryServices,
            language = language
        ).map { valetOptions ->
            valetOptions
                .filter { !it.heading.isNullOrEmpty() }
                .map { valetOption -> dropOffOptionMapper.map(valetOption) }
        }
    }

    override fun getDropOffOptionsFlow(): StateFlow<List<DropOffOptionModel>> = cache.getDropOffOptionsFlow()

    override fun setDropOffOptions(list: List<DropOffOptionModel>) = cache.setDropOffOptions(list)

}
