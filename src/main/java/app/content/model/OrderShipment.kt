package app.content.model

/**
 * An order's subscription details, as the order query returns them.
 */
data class OrderShipment(
    val orderNumber: String,
    val yearlyDistanceIncluded: String,
    val monthlyCost: String,
)
