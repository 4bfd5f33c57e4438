/*
 * Top-level order record nesting customer, partner, car, order line and estimated delivery
 * objects, with every field nullable and defaulting to null.
 */
package app.dto

data class OrderDTO(
        val externalOrderId: String? = null,
        val displayOrderId: String? = null,
        val market: String? = null,
        val customer: CustomerDTO? = null,
        val partner: PartnerDTO? = null,
        val car: OrderCarDTO? = null,
        val orderLine: OrderLineDTO? = null,
        val productType: String? = null,
        val orderCreated: String? = null,
        val estimatedDeliveryDate: EstimatedDeliveryDateDTO? = null,
        val cceToken: String? = null
)
