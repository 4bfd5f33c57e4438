/*
 * Fetches the services a vehicle can book from the dealer-services API source and converts the
 * responses into booking models. Each method passes a block to Observability.observabilityWrapper
 * along with a span name. Inside the block, the API source returns a Result, and Result.map
 * reshapes only a success, so a failure passes through unmapped. The injected source is the only
 * state the methods share.
 */
package com.galrebex.servicebooking.data.repository

import booking.model.GroupedServices
import booking.model.ServiceModel
import com.galrebex.servicebooking.data.api.source.DealerServicesApiSource
import com.galrebex.servicebooking.data.utils.Observability
import servicebooking.mapping.toGroupedServices
import servicebooking.mapping.toServiceModels

internal class DealerServicesRepositoryImpl(private val dealerServicesApiSource: DealerServicesApiSource) : DealerServicesRepository {

    /**
     * Grouped lookup keyed by registration number and retailer ID; all six values go to the source
     * in the order shown.
     */
    override suspend fun fetchVehicleServices(
        vin: String,
        registrationNumber: String,
        mileage: Int,
        retailerId: String,
        market: String,
        language: String
    ): Result<GroupedServices> {
        // The span name is the only thing that tells this lookup apart from fetchDealerServices,
        // which goes through the same wrapper.
        return Observability.observabilityWrapper(
            spanName = "Get Grouped Primary Services",
            block = {
                dealerServicesApiSource.getGroupedPrimaryServices(
                    vin,
                    registrationNumber,
                    mileage,
                    retailerId,
                    market,
                    language
                ).map {
                    // Only the services list under the response data is converted; the rest of the
                    // payload is dropped.
                    it.data.services.toGroupedServices()
                }
            }
        )
    }

    /**
     * The source takes language before market here, the reverse of the grouped call; both are
     * Strings, so swapping them would still compile.
     */
    override suspend fun fetchDealerServices(
        vin: String,
        dealerId: String,
        mileage: Int,
        language: String,
        market: String
    ): Result<List<ServiceModel>> {
        return Observability.observabilityWrapper(
            spanName = "Get Primary Services",
            block = {
                dealerServicesApiSource.getPrimaryServices(
                    vin,
                    dealerId,
                    mileage,
                    language,
                    market
                ).map {
                    // Same path as the grouped lookup, but it yields a flat list of ServiceModel.
                    it.getData().getServices().toServiceModels()
                }
            }
        )
    }
}
