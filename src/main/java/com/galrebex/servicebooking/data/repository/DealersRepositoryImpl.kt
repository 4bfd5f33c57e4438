/*
 * Loads retailers from the dealers API source and turns each raw dealer into a DealerModel through
 * the injected DealerMapper. Both methods run inside Observability.observabilityWrapper under
 * their own span name, and a failed API Result skips all mapping. The single-retailer lookup also
 * checks that the returned dealer's parma partner code equals the requested one before mapping it.
 */
package com.galrebex.servicebooking.data.repository

import booking.model.DealerModel
import app.booking.mapper.DealerMapper
import com.galrebex.servicebooking.data.api.source.DealersApiSource
import com.galrebex.servicebooking.data.utils.Observability
import com.galrebex.servicebooking.domain.errors.NoDealerFoundThrowable

class DealersRepositoryImpl(
    private val dealersApiSource: DealersApiSource,
    private val dealerMapper: DealerMapper
) : DealersRepository {
    override suspend fun fetchDealers(
        marketId: String,
        language: String,
        includeNodDsbRetailers: Boolean
    ): Result<List<DealerModel>> {
        // includeNodDsbRetailers goes to the source unchanged.
        return Observability.observabilityWrapper(
            spanName = "Get Retailers",
            block = {
                dealersApiSource.getDealers(marketId, language, includeNodDsbRetailers).map {
                    // Dealers are mapped one at a time in response order; an empty list yields an
                    // empty successful list.
                    it.data.dealers.map { dealer ->
                        dealerMapper.toDealerModel(dealer)
                    }
                }
            }
        )
    }

    /**
     * The match is an exact, case-sensitive string comparison, so a request for "A1" answered with
     * a dealer coded "a1" throws NoDealerFoundThrowable.
     */
    override suspend fun fetchDealerByParmaCode(parmaCode: String): Result<DealerModel> {
        return Observability.observabilityWrapper(
            spanName = "Get Retailer",
            block = {
                dealersApiSource.getDealershipByParmaCode(parmaCode)
                    .map { it.data.retailerByParmaPartnerCode }
                    .map { dealer ->
                        if (dealer.parmaPartnerCode == parmaCode) {
                            dealerMapper.toDealerModel(dealer)
                        } else {
                            // Result.map does not catch exceptions from its transform, so this
                            // throws out of block instead of becoming a failed Result.
                            throw NoDealerFoundThrowable(parmaCode)
                        }
                    }
            }
        )
    }
}
