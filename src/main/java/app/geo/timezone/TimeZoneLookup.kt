/*
 * Contract for looking up the time zone at a coordinate and timestamp, reporting the outcome
 * through a Response.
 */
package app.geo.timezone

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.servicelayer.google.maps.model.GoogleTimeZone

public interface TimeZoneLookup {

    public fun fetchTimeZone(
        fromLatitude: Double,
        fromLongitude: Double,
        timestamp: Long,
        response: Response<GoogleTimeZone>
    )
}
