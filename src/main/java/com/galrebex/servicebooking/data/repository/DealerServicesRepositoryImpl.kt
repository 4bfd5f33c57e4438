package com.galrebex.servicebooking.data.repository

import booking.model.GroupedServices
import booking.model.ServiceModel
import com.galrebex.servicebooking.data.api.source.DealerServicesApiSource
import com.galrebex.servicebooking.data.utils.Observability
import mapping.toGroupedServices
import mapping.toServiceModels

class DealerServicesRepositoryImpl(private val dealerServicesApiSource: DealerServicesApiSource) : DealerServicesRepository {

    /**
     * API failures pass through map unchanged, so the mapper only runs when the request succeeded.
     */
    override suspend fun getGroupedServices(
        vin: String?,
        registrationNumber: String?,
        mileage: Int,
        retailerId: String,
        market: String,
        language: String
    ): Result<GroupedServices> {
        // The transaction name is the only thing that tells this lookup apart from getServices,
        // which goes through the same wrapper.
        return Observability.observabilityWrapper(
            transactionName = "Get Grouped Primary Services",
            customBlock = {
                dealerServicesApiSource.getGroupedPrimaryServices(
                    vin,
                    registrationNumber,
                    mileage,
                    retailerId,
                    market,
                    language
                ).map {
                    // The payload is two levels inside the response wrapper, and only that inner
                    // object is mapped.
                    it.data.data.toGroupedServices()
                }
            }
        )
    }

    override suspend fun getServices(
        vin: String?,
        dealerId: String,
        mileage: Int,
        language: String,
        market: String
    ): Result<List<ServiceModel>> {
        return Observability.observabilityWrapper(
            transactionName = "Get Primary Services",
            customBlock = {
                dealerServicesApiSource.getPrimaryServices(
                    vin,
                    dealerId,
                    mileage,
                    language,
                    market
                ).map {
                    // The list is mapped in one pass, so an empty response gives an empty success
                    // list, not a failure.
                    it.data.data.toServiceModels()
                }
            }
        )
    }
}
