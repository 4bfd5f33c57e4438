/*
 * Gathers an order's car, timeline categories, current step, delivery dates and optional shipment,
 * customer and dealership details into one immutable value.
 */
package app.content.model

/**
 * Every field has a default, so Order() is valid; nullable fields stay null when that data is
 * absent, and orderCancellation and orderChanged are Category values like the timeline entries.
 */
data class Order(
    val displayOrderId: String = "",
    val car: Car = Car(),
    val timeline: List<Category> = emptyList(),
    val currentStep: Step? = null,
    val deliveryDates: List<DeliveryDate> = emptyList(),
    val subscriptionDetails: OrderShipment? = null,
    val customerDetails: CustomerDetails? = null,
    val dealershipDetails: DealershipDetails? = null,

    val orderCancellation: Category? = null,
    val orderChanged: Category? = null,
) {
    /**
     * Written out by hand: labelled Order, with the fields in declaration order.
     */
    override fun toString(): String =
        "Order(displayOrderId=$displayOrderId, car=$car, timeline=$timeline, currentStep=$currentStep" +
            ", deliveryDates=$deliveryDates, subscriptionDetails=$subscriptionDetails, customerDetails=$customerDetails" +
            ", dealershipDetails=$dealershipDetails, orderCancellation=$orderCancellation, orderChanged=$orderChanged)"
}
