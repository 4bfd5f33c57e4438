/*
 * Holds an optional distance-to-empty and charge level, and gives Battery value equality, so
 * instances with equal fields compare and hash alike.
 */
package app.device

class Battery(
    val distanceToEmpty: Long?,
    val level: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Battery) return false
        if (distanceToEmpty != other.distanceToEmpty) return false
        if (level != other.level) return false

        return true
    }

    override fun hashCode(): Int {
        // With both fields null, the hash is 31 * 0 + 0 = 0.
        var result = distanceToEmpty?.hashCode() ?: 0
        result = 31 * result + (level?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Battery(distanceToEmpty=$distanceToEmpty, level=$level)"
    }
}
