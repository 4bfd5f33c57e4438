/*
 * Keeps a serializable local copy of an order and converts it both ways: fromDto builds the entity
 * from an OrderDTO and toDTO rebuilds the DTO. Each direction hands the nested customer, partner,
 * order line, car and delivery-date objects to their own entity converters. A null nested object
 * stays null in either direction.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local.entity

import app.dto.CustomerDTO
import app.dto.EstimatedDeliveryDateDTO
import app.dto.OrderCarDTO
import app.dto.OrderDTO
import app.dto.OrderLineDTO
import app.dto.PartnerDTO
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so stored data that lacks any field still deserializes. The
 * delivery date is serialized under the property name estimatedDeliveryDateEntity, not the DTO's
 * name.
 */
@Serializable
@Keep
data class LocalOrderEntity(
    val externalOrderId: String? = null,
    val displayOrderId: String? = null,
    val market: String? = null,
    val customer: LocalCustomerEntity? = null,
    val partner: LocalPartnerEntity? = null,
    val car: LocalOrderCarEntity? = null,
    val orderLine: LocalOrderLineEntity? = null,
    val productType: String? = null,
    val orderCreated: String? = null,
    val estimatedDeliveryDateEntity: LocalEstimatedDeliveryDateEntity? = null,
    val cceToken: String? = null
) {
    fun toDTO() = OrderDTO(
        externalOrderId = externalOrderId,
        displayOrderId = displayOrderId,
        market = market,
        customer = customer?.toDTO(),
        partner = partner?.toDTO(),
        orderLine = orderLine?.toDTO(),
        car = car?.toDTO(),
        productType = productType,
        orderCreated = orderCreated,
        estimatedDeliveryDate = estimatedDeliveryDateEntity?.toDTO(),
        cceToken = cceToken
    )

    companion object {
        // Inverse of toDTO, field for field; only the delivery date changes name, from
        // estimatedDeliveryDate to estimatedDeliveryDateEntity.
        fun fromDto(dto: OrderDTO) = LocalOrderEntity(
            externalOrderId = dto.externalOrderId,
            displayOrderId = dto.displayOrderId,
            market = dto.market,
            customer = dto.customer?.let { LocalCustomerEntity.fromDTO(it) },
            partner = dto.partner?.let { LocalPartnerEntity.fromDTO(it) },
            orderLine = dto.orderLine?.let { LocalOrderLineEntity.fromDTO(it) },
            car = dto.car?.let { LocalOrderCarEntity.fromDTO(it) },
            productType = dto.productType,
            orderCreated = dto.orderCreated,
            estimatedDeliveryDateEntity = dto.estimatedDeliveryDate?.let {
                LocalEstimatedDeliveryDateEntity.fromDTO(it)
            },
            cceToken = dto.cceToken
        )
    }
}
