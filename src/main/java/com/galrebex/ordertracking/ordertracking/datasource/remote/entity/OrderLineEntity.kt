/*
 * Models one order line decoded from the remote order-tracking payload and maps it to
 * OrderLineDTO. Each field defaults to null or an empty list, so absent keys still decode; the
 * date uses DateSerializer, and nested entities convert through their own toDTO.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote.entity

import androidx.annotation.Keep
import app.dto.OrderLineDTO
import kotlinx.serialization.Serializable
import serialization.date.DateSerializer
import java.util.Date

/**
 * toDTO passes its arguments by position, so their order must follow OrderLineDTO's constructor
 * parameters.
 */
@Serializable
@Keep
data class OrderLineEntity(
    val car: OrderCarEntity? = null,
    val salesModelInfo: SalesModelInfoEntity? = null,
    @Serializable(with = DateSerializer::class)
    val plannedDeliveryDate: Date? = null,
    val productCategory: String? = null,
    val productSubCategory: String? = null,
    val status: String? = null,
    val statusHistory: List<StatusHistoryEntity> = emptyList(),
    val carType: String? = null,
    val orderTrackingUrl: String? = null,
) {
    // The car is not part of the DTO
    fun toDTO() = OrderLineDTO(
        salesModelInfo?.toDTO(),
        plannedDeliveryDate,
        productCategory,
        productSubCategory,
        status,
        statusHistory.map { it.toDTO() },
        carType,
        orderTrackingUrl
    )
}
