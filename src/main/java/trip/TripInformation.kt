/*
 * Summary of one trip; unlike the detail record, its notes are non-null and merging is given as a
 * count.
 */
package trip

data class TripInformation(
    val id: String,
    val name: String,
    val userNotes: String,
    val category: String,
    val distance: Long,
    val fromTime: Long,
    val toTime: Long,
    val fromPlace: TripAddress,
    val toPlace: TripAddress,
    val mergedTripsCount: Int,
)
