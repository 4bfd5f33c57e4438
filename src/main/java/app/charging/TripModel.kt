/*
 * Pairs a mutable id and text fields with two read-only detail references, and every value
 * defaults to 0 or null.
 */
package app.charging

data class TripModel(
    var id: Int = 0,
    var name: String? = null,
    var category: String? = null,
    var notes: String? = null,
    var url: String? = null,
    val routeDetails: EmptyModel? = null,
    val details: RouteDetails? = null
)
