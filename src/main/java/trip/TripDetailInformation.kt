/*
 * Full record of one trip, with start and end addresses, odometer readings, consumption figures,
 * optional user notes and an optional cost.
 */
package trip

data class TripDetailInformation(
    val tripId: String,
    val startDate: Long,
    val endDate: Long,
    val category: String,
    val distance: Long,
    val duration: Long,
    val startAddress: TripAddress,
    val endAddress: TripAddress,
    val userNotes: String?,
    val fuelConsumption: Double,
    val electricConsumption: Double,
    val electricRegeneration: Double,
    val endOdometer: Long,
    val startOdometer: Long,
    val isMergedTrip: Boolean,
    val tripCost: TripCost?,
)
