/*
 * Groups a list of charging schedules with the vin and location they belong to, and compares
 * instances by value over all three fields.
 */
package app.insights

class ChargingSchedules(
    val vin: String,
    val location: ChargingLocation,
    val chargingSchedules: List<ChargingSchedule>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargingSchedules) return false

        if (vin != other.vin) return false
        if (location != other.location) return false
        // List equality checks elements in order, so the same schedules in a different order make
        // two instances unequal.
        if (chargingSchedules != other.chargingSchedules) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vin.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + chargingSchedules.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChargingSchedules(vin=$vin, location=$location, chargingSchedules=$chargingSchedules)"
    }
}
