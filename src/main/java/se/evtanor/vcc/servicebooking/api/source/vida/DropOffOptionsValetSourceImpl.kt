/*
 * Loads valet drop-off options in the same flow as DropOffOptionsSourceImpl. The query also
 * carries a one-item required-feature list holding "valet", and the result type differs.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import com.apollographql.apollo.api.Response
import g.q.a.f_2

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp

class DropOffOptionsValetSourceImpl(
    private val graphQL: GraphQL
) : DropOffOptionsValetSource {
    override suspend fun getDropOffOptionsValet(vin: String, dealerId: String, language: String): ApiSourceResp<List<f_2.d>?, String> {
        // language, dealer id, vin, required features
        val getDropOffOptionsQuery: f_2 = f_2.g().run {
            c(language)
            b(dealerId)
            e(vin)
            d(listOf("valet"))
            a()
        }
        val response: Response<f_2.c>? = try {
            graphQL.make(getDropOffOptionsQuery)
        } catch (e: Exception) {
            return exceptionToResponse(e)
        }
        return try {
            // A null response or missing nested data yields a successful ApiSourceResp.Response
            // holding null, not an error.
            response.handleResult { it?.b()?.a() }
        } catch (e: Exception) {
            exceptionToResponse(e)
        }
    }
}
