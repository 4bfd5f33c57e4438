/*
 * Loads dealers from the dealers API source and converts each one with DealerMapper into a
 * DealerModel. The list call maps every element and keeps an API failure as the failed Result. The
 * single-dealer lookup uses mapCatching, so a null response or a mapper exception becomes a failed
 * Result instead of being thrown.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.mappers.DealerMapper
import se.evtanor.vcc.servicebooking.api.models.Dealer
import se.evtanor.vcc.servicebooking.api.source.DealersApiSource
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.EmptyDataThrowable

/**
 * Implementation of [DealersRepository].
 */
internal class DealersRepositoryImpl(
    private val dealersApiSource: DealersApiSource,
    private val dealerMapper: DealerMapper,
) : DealersRepository {

    override suspend fun getDealers(
        marketId: String,
        language: String,
        includeNodDsbRetailers: Boolean,
    ): Result<List<DealerModel>> {
        // Arguments are passed by position, so their order must match the source's parameter
        // order. An empty response stays an empty list rather than failing.
        return dealersApiSource.getDealers(
            marketId,
            language,
            includeNodDsbRetailers,
        ).map { response: List<Dealer> -> response.map(dealerMapper::map) }
    }

    /**
     * The PARMA code is sent as the API's `dealerId`. No dealer found fails with EmptyDataThrowable.
     */
    suspend fun getDealer(parmaCode: String): Result<DealerModel> {
        return dealersApiSource.getDealerByParmaCode(
            parmaCode = parmaCode,
        ).mapCatching { dealerResponse: Dealer? -> dealerMapper.map(dealerResponse ?: throw EmptyDataThrowable()) }
    }
}
