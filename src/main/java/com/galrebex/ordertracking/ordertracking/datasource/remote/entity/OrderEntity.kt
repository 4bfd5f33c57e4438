/*
 * Deserializes a remote order and maps it, through its nested entities' own toDTO mappers, into an
 * OrderDTO.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote.entity

import app.dto.OrderDTO
import app.dto.OrderTrackingCarImagesDTO
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the payload decode as null or an empty list.
 */
@Serializable
@Keep
data class OrderEntity(
    val externalOrderId: String? = null,
    val market: String? = null,
    val customer: CustomerEntity? = null,
    val partner: PartnerEntity? = null,
    val orderLines: List<OrderLineEntity> = emptyList(),
    val productType: String? = null,
    val orderCreated: String? = null,
    val estimatedDeliveryDate: EstimatedDeliveryDateEntity? = null,
    val cceToken: String? = null
) {
    fun toDTO(usOrderCarImages: OrderTrackingCarImagesDTO? = null): OrderDTO {
        return OrderDTO(
            externalOrderId = externalOrderId,
            displayOrderId = externalOrderId,
            market = market,
            customer = customer?.toDTO(),
            partner = partner?.toDTO(),
            orderLine = orderLines.firstOrNull()?.toDTO(),
            car = orderLines.firstOrNull()?.car?.toDTO(usOrderCarImages),
            productType = productType,
            orderCreated = orderCreated,
            estimatedDeliveryDate = estimatedDeliveryDate?.toDTO(),
            cceToken = cceToken
        )
    }
}
