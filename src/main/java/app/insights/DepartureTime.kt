/*
 * Describes a departure time with the days it applies to, an activation flag and an id, and
 * compares by value over all four fields.
 */
package app.insights

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.DayOfWeek

class DepartureTime(
    val departureTime: String,
    val days: List<DayOfWeek>,
    val activated: Boolean,
    val id: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepartureTime) return false

        if (departureTime != other.departureTime) return false
        // The days list is compared in order, so the same days listed in a different order do not
        // match, and because the id also counts, otherwise identical entries with different ids
        // are unequal.
        if (days != other.days) return false
        if (activated != other.activated) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = departureTime.hashCode()
        result = 31 * result + days.hashCode()
        result = 31 * result + activated.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "DepartureTime(departureTime=$departureTime, days=$days, activated=$activated, id=$id)"
    }
}
