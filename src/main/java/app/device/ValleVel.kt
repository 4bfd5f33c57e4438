/*
 * Holds a list of Trip values with supported and enabled flags, and gives them value equality and
 * hashing over all three properties.
 */
package app.device

class ValleVel(
    val trips: List<Trip>,
    val isSupported: Boolean,
    val isEnabled: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValleVel) return false
        // List equality needs the same size and pairwise-equal Trip elements in the same order.
        if (trips != other.trips) return false
        if (isSupported != other.isSupported) return false
        if (isEnabled != other.isEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        // List hashCode folds each Trip's hash in order, so an empty list contributes 1 and
        // reordering usually changes the result.
        var result = trips.hashCode()
        result = 31 * result + isSupported.hashCode()
        result = 31 * result + isEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "ValleVel(trips=$trips, isSupported=$isSupported, isEnabled=$isEnabled)"
    }
}
