/*
 * Adapts ApiAdapter time zone requests to the Response callback style. Each request gets its own
 * TimeZoneCallback that wraps the caller's Response.
 */
package app.geo.timezone

import callback.ApiCallback
import poi.mapping.ApiAdapter
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.servicelayer.google.maps.model.GoogleTimeZone

public class TimeZoneLookupImpl(private val mapAdapter: ApiAdapter) :
    TimeZoneLookup {
    override fun fetchTimeZone(
        fromLatitude: Double,
        fromLongitude: Double,
        timestamp: Long,
        response: Response<GoogleTimeZone>
    ) {
        mapAdapter.requestTimeZone(fromLatitude, fromLongitude, timestamp, TimeZoneCallback(response))
    }

    private class TimeZoneCallback(private val response: Response<GoogleTimeZone>) : ApiCallback<GoogleTimeZone>() {
        /**
         * The result is forwarded unchanged, including a null time zone.
         */
        override fun onResponse(timeZone: GoogleTimeZone?) {
            response.onResponse(timeZone)
        }

        /**
         * The exception is wrapped in a VOCError so callers receive the Response error type
         * instead of a raw exception.
         */
        override fun onError(exception: Exception) {
            response.onError(VOCError(exception))
        }

    }
}
