/*
 * Fetches the dealers that offer valet for a market and language. A missing market or language is
 * rejected locally. Otherwise it builds a dealer query with a fixed brand, a fixed vehicle type
 * and a one-item feature list holding "valet", and sends it through GraphQL.make. The outcome
 * becomes an ApiSourceResp through handleResult or exceptionToResponse.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import com.evtanor.vida.type.Brand
import com.evtanor.vida.type.VehicleType

import com.apollographql.apollo.api.Response
import g.q.a.k_2

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp

class DealerSourceValetImpl(
    private val graphQL: GraphQL
) : DealerSourceValet {
    override suspend fun getDealersValet(marketId: String?, language: String?): ApiSourceResp<List<k_2.f_2?>?, String> {
        // Either null argument short-circuits to TYPE_BAD_REQUEST before any query is built or
        // sent.
        return if (marketId == null || language == null) {
            ApiSourceResp.Error("TYPE_BAD_REQUEST")
        } else {
            // language, market, brand, vehicle type, required features
            val getDealerQuery: k_2 = k_2.g().run {
                c(language)
                d(marketId)
                a(Brand.VOLVO)
                f(VehicleType.CBV)
                e(listOf("valet"))
                b()
            }
            val response: Response<k_2.c>? = try {
                graphQL.make(getDealerQuery)
            } catch (e: Exception) {
                return exceptionToResponse(e)
            }
            return try {
                response.handleResult { it?.b() }
            } catch (e: Exception) {
                exceptionToResponse(e)
            }
        }
    }
}
