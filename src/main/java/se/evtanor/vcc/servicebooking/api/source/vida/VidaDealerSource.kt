/*
 * Contract for dealer lookups and for fetching a dealer's primary services for a vehicle. Every
 * method returns ApiSourceResp with a String error side. getDealerByParmaCode is not a suspend
 * function but an extension on CoroutineScope returning a Flow, so a caller needs a scope to call
 * it and must collect the flow to get results.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import g.q.a.DealerByParmaCodeQuery
import g.q.a.DealersQuery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.data.responses.GetPrimaryServicesResponse

interface VidaDealerSource {

    suspend fun getDealers(
        marketId: String?,
        language: String?
    ): ApiSourceResp<List<DealersQuery.Dealer>, String>

    fun CoroutineScope.getDealerByParmaCode(
        marketId: String?,
        language: String?,
        parmaCode: String?
    ): Flow<ApiSourceResp<DealerByParmaCodeQuery.Dealer, String>>

    /**
     * Unlike appointment creation, mileage is nullable here.
     */
    suspend fun getServices(
        vin: String?,
        dealerId: String?,
        mileage: Int?,
        language: String?,
        market: String?
    ): ApiSourceResp<GetPrimaryServicesResponse, String>
}
