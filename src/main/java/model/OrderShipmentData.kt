package model

/**
 * The subscription details section of an order: its three rows, in the order the order detail
 * screen shows them.
 */
data class OrderShipmentData(
    val orderNumber: String?,
    val annualMileage: String?,
    val cost: String?,
)
