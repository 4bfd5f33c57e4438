/*
 * Pairs an optional Android Location with an optional address string and gives them value equality
 * and hashing.
 */
package app.device

import android.location.Location

class Position(
    val location: Location?,
    val address: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Position) return false
        // Compares through Location's own equals; two null locations count as equal.
        if (location != other.location) return false
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        var result = location?.hashCode() ?: 0
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Position(location=$location, address=$address)"
    }
}
