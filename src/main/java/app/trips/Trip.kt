/*
 * Groups a named trip's details with its notes, optional route and number.
 */
package app.trips

data class Trip(
    val category: String,
    val id: String,
    val name: String,
    val tripDetails: List<TripDetail>,
    val trip: Int?,
    val userNotes: String,
    val route: String?
)
