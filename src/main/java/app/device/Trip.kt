/*
 * Immutable trip record tying an id, category and optional texts to its RouteDetails and
 * TripDetails.
 */
package app.device

import se.evtanor.vcc.vehicle.datastorage.Category

data class Trip(
    val id: Int,
    val name: String?,
    val category: Category,
    val notes: String?,
    val url: String?,
    val routeDetails: RouteDetails,
    val details: TripDetails
) {
    /**
     * Nested routeDetails and details print through their own toString methods.
     */
    override fun toString(): String =
        "Trip(id=$id, name=$name, category=$category, notes=$notes, url=$url, " +
            "routeDetails=$routeDetails, details=$details)"
}
