/*
 * Builds an estimated delivery window from two date ranges.
 */
package com.galrebex.ordertracking.model

import app.dto.EstimatedDeliveryDateDTO

data class EstimatedDeliveryDate(
    val from: DateRange,
    val to: DateRange
) {
    companion object {
        /**
         * Both bounds are always non-null: a null dto still yields two DateRange objects with
         * value null and period NONE.
         */
        fun fromDto(dto: EstimatedDeliveryDateDTO?): EstimatedDeliveryDate {
            return EstimatedDeliveryDate(
                from = DateRange.fromDto(dto?.from),
                to = DateRange.fromDto(dto?.to)
            )
        }
    }
}
