/*
 * Converts a date range DTO that may be null into a numeric count paired with a period unit.
 */
package com.galrebex.ordertracking.model

import app.dto.DateRangeDTO

data class DateRange(
    val value: Int? = null,
    val period: DatePeriodType = DatePeriodType.NONE
)  {
    companion object {
        fun fromDto(dto: DateRangeDTO?): DateRange {
            // A null dto gives value null and period NONE, because fromValue(null) finds no match.
            return DateRange(
                value = dto?.value,
                period = DatePeriodType.fromValue(dto?.period)
            )
        }
    }
}
