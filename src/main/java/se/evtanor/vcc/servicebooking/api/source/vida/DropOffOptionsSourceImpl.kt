/*
 * Loads drop-off options by building a query from the language, dealer id and VIN, sending it
 * through GraphQL.make and mapping the result with handleResult. Unlike the valet variant, it
 * passes no required-feature list.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import com.apollographql.apollo.api.Response
import g.q.a.e_2

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp

class DropOffOptionsSourceImpl(
    private val graphQL: GraphQL
) : DropOffOptionsSource {
    override suspend fun getDropOffOptions(vin: String, dealerId: String, language: String): ApiSourceResp<List<e_2.d>?, String> {
        // language, dealer id, vin
        val getDropOffOptionsQuery: e_2 = e_2.g().run {
            c(language)
            b(dealerId)
            d(vin)
            a()
        }

        val response: Response<e_2.c>? = try {
            graphQL.make(getDropOffOptionsQuery)
        } catch (e: Exception) {
            // The early return leaves the function, so a failed request never reaches
            // handleResult.
            return exceptionToResponse(e)
        }
        return try {
            response.handleResult { it?.b()?.a() }
        } catch (e: Exception) {
            exceptionToResponse(e)
        }
    }
}
