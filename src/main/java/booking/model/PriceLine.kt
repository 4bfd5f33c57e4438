package booking.model

/**
 * One priced line of a booking: what is priced and its formatted price.
 */
data class PriceLine(
    val label: String,
    val value: String,
)
