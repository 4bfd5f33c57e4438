/*
 * Fetches valet time slots by wrapping single values into the lists the query takes, building the
 * query, and sending it through GraphQL.make. The outcome is mapped with handleResult and
 * exceptionToResponse.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import com.apollographql.apollo.api.Response
import g.q.a.p_2

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp

class TimeSlotValetSourceImpl(private val graphQL: GraphQL): TimeSlotValetSource {

    override suspend fun getTimeSlotsValet(
        vin: String,
        market: String,
        language: String,
        dealerId: String,
        startDateTime: String,
        endDateTime: String,
        selectedDropoffOption: String,
        selectedSubDropoffOption: String?,
        selectedPrimaryServices: List<String>
    ) : ApiSourceResp<List<p_2.b?>?, String> {

        // The single dealer id is sent as a one-element list, e.g. "D1" becomes ["D1"].
        val bookingIds = listOf(dealerId)
        // A null sub-option becomes an empty list rather than a list holding null, e.g. null gives
        // [] and "X" gives ["X"].
        val subDropoffOption = if (selectedSubDropoffOption != null) listOf(selectedSubDropoffOption) else listOf()

        // vin, market, language, booking ids, time range, drop-off category and options, services
        val getTimeSlotQuery: p_2 = p_2.g().run {
            j(vin)
            d(market)
            c(language)
            e(bookingIds)
            i(startDateTime)
            b(endDateTime)
            f(selectedDropoffOption)
            h(subDropoffOption)
            g(selectedPrimaryServices)
            a()
        }

        // Any exception from the request returns immediately as a mapped error, skipping
        // handleResult.
        val response: Response<p_2.d>? = try {
            graphQL.make(getTimeSlotQuery)
        } catch (e: Exception) {
            return exceptionToResponse(e)
        }

        return try {
            response.handleResult { it?.b()?.a() }
        } catch (e: Exception) {
            exceptionToResponse(e)
        }
    }
}
