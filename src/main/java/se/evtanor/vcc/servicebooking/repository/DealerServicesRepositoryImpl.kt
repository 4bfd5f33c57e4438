/*
 * Fetches a dealer's services for one vehicle and splits the single API response into two domain
 * lists. The same response object goes to two mappers, one producing primary services and one
 * producing drop-off options, and both results are combined into one DealerServicesResp. An API
 * failure passes through the Result without any mapping.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.mappers.DropOffOptionMapper
import se.evtanor.vcc.servicebooking.api.mappers.ServicesMapper
import se.evtanor.vcc.servicebooking.api.source.DealerServicesApiSource
import se.evtanor.vcc.servicebooking.domain.DealerServicesResp

internal class DealerServicesRepositoryImpl(
    private val dealerServicesApiSource: DealerServicesApiSource,
    private val servicesMapper: ServicesMapper,
    private val dropOffOptionsMapper: DropOffOptionMapper,
) : DealerServicesRepository {

    /**
     * Both mappers run only on success. Because this uses map rather than mapCatching, an
     * exception thrown by either mapper escapes to the caller instead of becoming a failed Result.
     */
    override suspend fun getServices(
        vin: String,
        dealerId: String,
        mileage: Int,
        language: String,
        market: String,
    ): Result<DealerServicesResp> =
        dealerServicesApiSource.getServices(
            vin = vin,
            dealerId = dealerId,
            mileage = mileage,
            language = language,
            market = market,
        ).map { dealerServicesResponse ->
            DealerServicesResp(
                servicesList = servicesMapper.mapPrimaryServices(dealerServicesResponse),
                dropOffOptionsList = dropOffOptionsMapper.mapDropOffOption(dealerServicesResponse)
            )
        }
}
