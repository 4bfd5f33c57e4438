package app.content.model

/**
 * Every field defaults, so the nullable sections stay null until they are set.
 */
data class Order2(
    val displayOrderId: String = "",
    val car: Car2 = Car2(),
    val timeline: List<Category2> = emptyList(),
    val currentStep: Step2? = null,
    val deliveryDates: List<DeliveryDate> = emptyList(),
    val subscriptionDetails: OrderShipment? = null,
    val customerDetails: CustomerDetails? = null,
    val dealershipDetails: DealershipDetails? = null,

    val orderCancellation: Category2? = null,
    val orderChanged: Category2? = null,
) {
    /**
     * The output is labelled Order rather than Order2 and lists the fields in declaration order.
     */
    override fun toString(): String =
        "Order(displayOrderId=$displayOrderId, car=$car, timeline=$timeline, currentStep=$currentStep" +
            ", deliveryDates=$deliveryDates, subscriptionDetails=$subscriptionDetails, customerDetails=$customerDetails" +
            ", dealershipDetails=$dealershipDetails, orderCancellation=$orderCancellation, orderChanged=$orderChanged)"
}
