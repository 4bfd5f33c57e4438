/*
 * Attaches a per-kWh MonetaryAmount to a DateTimeInterval, and equality delegates to both parts,
 * so the interval is compared as text and the amount through MonetaryAmount's own equals.
 */
package app.insights

class EnergyCostInterval(
    val dateTimeInterval: DateTimeInterval,
    val costPerKWh: MonetaryAmount,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnergyCostInterval) return false

        if (dateTimeInterval != other.dateTimeInterval) return false
        if (costPerKWh != other.costPerKWh) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dateTimeInterval.hashCode()
        // For interval hash h1 and amount hash h2 the result is 31 * h1 + h2, computed in Int
        // arithmetic, so large values wrap around instead of failing.
        result = 31 * result + costPerKWh.hashCode()
        return result
    }

    override fun toString(): String {
        return "EnergyCostInterval(dateTimeInterval=$dateTimeInterval, costPerKWh=$costPerKWh)"
    }
}
