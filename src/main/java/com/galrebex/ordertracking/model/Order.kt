/*
 * Holds an order built from an OrderDTO. Delivery date, status, history, product category and
 * tracking URL come from the DTO's orderLine, while the nested parts are built by their own
 * fromDto methods. The partner is built from both the DTO's partner and the orderLine's sales
 * model info. The token is taken from the DTO's cceToken field.
 */
package com.galrebex.ordertracking.model

import app.dto.OrderDTO
import java.util.Date

data class Order(
    val externalOrderId: String? = null,
    val displayOrderId: String? = null,
    val market: String? = null,
    val customer: Customer? = null,
    val partner: Partner2? = null,
    val car: OrderCar? = null,
    val plannedDeliveryDate: Date? = null,
    val status: String? = null,
    val statusHistory: List<StatusHistory> = emptyList(),
    val productCategory: String? = null,
    val orderTrackingUrl: String? = null,
    val estimatedDeliveryDate: EstimatedDeliveryDate? = null,
    val token: String? = null
) {
    /**
     * Written out by hand, so logged output shows "Order(...)" with these fields.
     */
    override fun toString(): String =
        "Order(externalOrderId=$externalOrderId, displayOrderId=$displayOrderId, market=$market, " +
            "customer=$customer, partner=$partner, car=$car, plannedDeliveryDate=$plannedDeliveryDate, " +
            "status=$status, statusHistory=$statusHistory, productCategory=$productCategory, " +
            "orderTrackingUrl=$orderTrackingUrl, estimatedDeliveryDate=$estimatedDeliveryDate, token=$token)"

    companion object {
        /**
         * A missing externalOrderId, displayOrderId or market becomes an empty string rather than
         * null. Fields read from orderLine stay null when orderLine is absent.
         */
        fun fromDto(dto: OrderDTO): Order {
            return Order(
                externalOrderId = dto.externalOrderId ?: "",
                displayOrderId = dto.displayOrderId ?: "",
                market = dto.market ?: "",
                customer = Customer.fromDto(dto.customer),
                partner = Partner2.fromDtos(dto.partner, dto.orderLine?.salesModelInfo),
                car = OrderCar.fromDto(dto.car),
                plannedDeliveryDate = dto.orderLine?.plannedDeliveryDate,
                status = dto.orderLine?.status,
                statusHistory = dto.orderLine?.let {
                    // A null from either a missing orderLine or a missing history list is turned
                    // into an empty list by orEmpty after the let.
                    it.statusHistory?.map { statusHistoryDto -> StatusHistory.fromDto(statusHistoryDto) }
                }.orEmpty(),
                productCategory = dto.orderLine?.productCategory,
                orderTrackingUrl = dto.orderLine?.orderTrackingUrl,
                estimatedDeliveryDate = EstimatedDeliveryDate.fromDto(dto.estimatedDeliveryDate),
                token = dto.cceToken
            )
        }
    }
}
