/*
 * Pairs a price with start and end times kept as raw strings, so equality compares the text as
 * written and not the instants it may denote.
 */
package app.insights

class CostPerKwh(
    val startTime: String,
    val endTime: String,
    val price: Double,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CostPerKwh) return false

        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        // As in Cost, compareTo treats NaN prices as equal and 0.0 and -0.0 as different, which is
        // consistent with price.hashCode().
        if (price.compareTo(other.price) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String {
        return "CostPerKwh(startTime=$startTime, endTime=$endTime, price=$price)"
    }
}
