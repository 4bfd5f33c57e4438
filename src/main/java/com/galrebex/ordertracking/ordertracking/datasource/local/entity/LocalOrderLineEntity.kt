/*
 * Serializable local-storage form of an order line that converts to and from OrderLineDTO. Both
 * directions copy each field one-to-one and hand the nested sales model info and status history to
 * their own entity converters. Every field has a default, so decoded data missing a key gets null
 * or an empty history.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local.entity

import androidx.annotation.Keep
import app.dto.OrderLineDTO
import kotlinx.serialization.Serializable
import serialization.date.DateSerializer
import java.util.Date

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
@Serializable
data class LocalOrderLineEntity(
    val salesModelInfo: LocalSalesModelInfoEntity? = null,
    @Serializable(with = DateSerializer::class) val plannedDeliveryDate: Date? = null,
    val productCategory: String? = null,
    val productSubCategory: String? = null,
    val status: String? = null,
    val statusHistory: List<LocalStatusHistoryEntity> = emptyList(),
    val carType: String? = null,
    val orderTrackingUrl: String? = null,
) {
    /**
     * A null salesModelInfo stays null, and history entries are converted in their original order.
     */
    fun toDTO() = OrderLineDTO(
        salesModelInfo = salesModelInfo?.toDTO(),
        plannedDeliveryDate = plannedDeliveryDate,
        productCategory = productCategory,
        productSubCategory = productSubCategory,
        status = status,
        statusHistory = statusHistory.map { it.toDTO() },
        carType = carType,
        orderTrackingUrl = orderTrackingUrl,
    )

    companion object {
        // Mirrors toDTO field by field.
        fun fromDTO(dto: OrderLineDTO) = LocalOrderLineEntity(
            salesModelInfo = dto.salesModelInfo?.let { LocalSalesModelInfoEntity.fromDTO(it) },
            plannedDeliveryDate = dto.plannedDeliveryDate,
            productCategory = dto.productCategory,
            productSubCategory = dto.productSubCategory,
            status = dto.status,
            statusHistory = dto.statusHistory.map { LocalStatusHistoryEntity.fromDTO(it) },
            carType = dto.carType,
            orderTrackingUrl = dto.orderTrackingUrl,
        )
    }
}
