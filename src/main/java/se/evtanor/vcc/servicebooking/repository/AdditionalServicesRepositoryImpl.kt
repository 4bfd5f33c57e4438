/*
 * Fetches additional services for a vehicle and retailer from the API source, numbers their price
 * disclaimers, and maps each service against that shared disclaimer list. The mapped list is
 * written to the cache, and observers read it through the cache's flow. The cache toggle is passed
 * straight through to the cache.
 */
package se.evtanor.vcc.servicebooking.repository

import cache.AdditionalServicesCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.api.mappers.AdditionalServiceMapper
import se.evtanor.vcc.servicebooking.api.source.AdditionalServicesApiSource
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.PriceDisclaimerModel

class AdditionalServicesRepositoryImpl(
    private val additionalServicesApiSource: AdditionalServicesApiSource,
    private val additionalServiceMapper: AdditionalServiceMapper,
    private val cache: AdditionalServicesCache,
) : AdditionalServicesRepository {

    override fun setCacheEnabled(enabled: Boolean) {
        cache.setCacheEnabled(enabled)
    }

    override fun observeAdditionalServices(): StateFlow<List<AdditionalServiceModel>?> =
        cache.observeAdditionalServices()

    override suspend fun getAdditionalServices(
        vehicleVin: String,
        retailerId: String,
        selectedPrimaryServices: List<String>?,
        language: String,
    ) = additionalServicesApiSource.getAdditionalServices(vehicleVin, retailerId, selectedPrimaryServices.orEmpty(), language).map {
        // Disclaimers from all services are pooled and deduplicated by item equality, then
        // numbered from 1 in first-seen order. For example, services carrying [A, B] and [B, C]
        // give A=1, B=2, C=3, so every service refers to one shared numbering.
        val priceDisclaimers = it.flatMap { it.priceDisclaimersList }
            .distinct()
            .mapIndexed { index, item ->
                PriceDisclaimerModel(
                    index = index + 1,
                    text = item.text
                )
            }

        // The cache is written as a side effect, and the same mapped list is still returned as the
        // result of the map step.
        it.map {
            additionalServiceMapper.mapWithDisclaimerList(it, priceDisclaimers)
        }.also { list ->
            cache.setAdditionalServices(list)
        }
    }

}
