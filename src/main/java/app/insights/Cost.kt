/*
 * Holds an amount together with its Currency2, and compares by value.
 */
package app.insights

class Cost(
    val currency: Currency2,
    val value: Double,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cost) return false

        if (currency != other.currency) return false
        // Using compareTo instead of == on the Double makes NaN equal to NaN and 0.0 unequal to
        // -0.0, which agrees with the Double.hashCode used below.
        if (value.compareTo(other.value) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currency.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Cost(currency=$currency, value=$value)"
    }
}
