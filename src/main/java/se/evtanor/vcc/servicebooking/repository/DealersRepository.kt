/*
 * Lists dealers for a market id and language, with includeNodDsbRetailers chosen by the caller.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.domain.model.DealerModel

interface DealersRepository {
    suspend fun getDealers(
        marketId: String,
        language: String,
        includeNodDsbRetailers: Boolean
    ): Result<List<DealerModel>>
}
