/*
 * Fetches retailer dealerships and dealership pricing from the Luxe retailers API source and turns
 * successful results into domain models. Any failure passes through unchanged.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.mappers.LuxeDealershipMapper
import se.evtanor.vcc.servicebooking.api.mappers.parseToEnum
import se.evtanor.vcc.servicebooking.api.source.LuxeRetailersApiSource
import se.evtanor.vcc.servicebooking.domain.model.Currency
import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership

/**
 * Implementation of [RetailersRepository] for Luxe service booking
 */
internal class LuxeRetailersRepositoryImpl(
    private val luxeRetailersApiSource: LuxeRetailersApiSource,
    private val luxeDealershipMapper: LuxeDealershipMapper
) : RetailersRepository {

    override suspend fun getRetailers(parmaPartnerCode: String): Result<List<LuxeDealership>> {
        // Each source dealership is converted by the shared mapper, and the list order is kept. An
        // empty list stays empty, and a failed result never reaches the mapper.
        return luxeRetailersApiSource.getRetailers(parmaPartnerCode)
            .map { lst -> lst.map { source -> luxeDealershipMapper.map(source) } }
    }

    override suspend fun getRetailersWithinCoverage(
        latitude: Double,
        longitude: Double,
        parmaPartnerCode: String
    ): Result<List<LuxeDealership>> {
        // The coordinates and partner code are passed to the source unchanged. The result is
        // mapped in the same way as in getRetailers.
        return luxeRetailersApiSource.getRetailersWithinCoverage(latitude, longitude, parmaPartnerCode)
            .map { lst -> lst.map { source -> luxeDealershipMapper.map(source) } }
    }

    override suspend fun getDealershipPricingInfo(dealershipId: Long): Result<DealershipPricingInfo> {
        return luxeRetailersApiSource.getDealershipPricingInfo(dealershipId)
            .map {
                // Built inline rather than through a mapper. The price, timestamp and id fields
                // are copied as they are.
                DealershipPricingInfo(
                    dealershipId = it.dealershipId,
                    currencyId = it.currencyId,
                    currency = Currency(
                        id = it.currencySource?.id,
                        name = it.currencySource?.name,
                        code = it.currencySource?.code?.let { code -> code.parseToEnum<Currency.Code>() },
                        symbol = it.currencySource?.symbol,
                        createdAt = it.currencySource?.createdAt,
                        updatedAt = it.currencySource?.updatedAt
                    ),
                    driverPickupPrice = it.driverPickupPrice,
                    driverDropoffPrice = it.driverDropoffPrice,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt,
                    deletedAt = it.deletedAt
                )
            }
    }

}
