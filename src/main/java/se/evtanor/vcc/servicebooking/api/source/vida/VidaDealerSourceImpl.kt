/*
 * Fetches dealer lists, one dealer and service offers through the graphQL client, returning each
 * outcome as an ApiSourceResp. Each method first returns a TYPE_BAD_REQUEST error when a required
 * argument is null. Otherwise it builds a request from the arguments, passes it to graphQL.make
 * and returns what handleResult gives back. Any thrown Exception is turned into a response by
 * exceptionToResponse. getDealerByParmaCode runs these steps in a produce coroutine exposed as a
 * Flow, while the other two are suspend functions.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import g.q.a.h_2
import g.q.a.i_2
import g.q.a.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.consumeAsFlow
import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaDealerSourceMapper

class VidaDealerSourceImpl(
    private val graphQL: GraphQL,
    private val vidaDealerSourceMapper: VidaDealerSourceMapper
) : VidaDealerSource {
    override suspend fun getDealers(marketId: String?, language: String?) =
        if (marketId == null || language == null) {
            ApiSourceResp.Error("TYPE_BAD_REQUEST")
        } else {
            val query = j_2.g().b(language).c(marketId).a()
            try {
                graphQL.make(query).handleResult {
                    it?.b()
                }
            } catch (e: Exception) {
                e.exceptionToResponse()
            }
        }

    /**
     * Sends exactly one response, success or error; the flow then completes.
     */
    override fun CoroutineScope.getDealerByParmaCode(
        marketId: String?,
        language: String?,
        parmaCode: String?
    ) = produce<ApiSourceResp<h_2.e_2, String>> {
        // A null in any of the three arguments ends the producer after a single error, so
        // collectors see one emission on every path.
        if (marketId == null || language == null || parmaCode == null) {
            send(ApiSourceResp.Error("TYPE_BAD_REQUEST"))
            return@produce
        }
        val query =
            h_2.g().c(marketId).b(language).d(parmaCode).a()

        // The try sits inside send, so the success path and the exception path share one send
        // call.
        send(try {
            graphQL.make(query).handleResult {
                it?.b()
            }
        } catch (e: Exception) {
            e.exceptionToResponse()
        })
    }.consumeAsFlow()

    override suspend fun getServices(
        vin: String?,
        dealerId: String?,
        mileage: Int?,
        language: String?,
        market: String?
    ) = if (vin == null || dealerId == null || mileage == null) {
        ApiSourceResp.Error("TYPE_BAD_REQUEST")
    } else {
        // Only vin, dealerId and mileage are required: language is passed as given, and a null
        // market becomes an empty string.
        val query = i_2.g().f(vin).b(dealerId).e(mileage).c(language)
            .d(market.orEmpty()).a()
        try {
            val response = graphQL.make(query)
            response.handleResult {
                // Unlike the dealer calls, the reply's b() value goes through the mapper before
                // handleResult returns it.
                vidaDealerSourceMapper.mapGetPrimaryServicesResponse(response?.b())
            }
        } catch (e: Exception) {
            e.exceptionToResponse()
        }
    }
}
