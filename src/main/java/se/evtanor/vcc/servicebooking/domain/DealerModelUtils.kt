/*
 * Tests whether a dealer's position lies inside the given map bounds; a dealer missing latitude or
 * longitude always counts as outside.
 */
package se.evtanor.vcc.servicebooking.domain

import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.MapBounds

fun DealerModel.isWithin(area: MapBounds): Boolean {
    return this.latitude?.let { lat ->
        this.longitude?.let { lng ->
            val coord = Coordinates(lat, lng)
            area.includes(coord)
        }
    } ?: false
}
