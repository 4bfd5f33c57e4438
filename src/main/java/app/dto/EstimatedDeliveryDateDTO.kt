/*
 * Holds an estimated delivery window bounded by two required DateRangeDTO values.
 */
package app.dto

data class EstimatedDeliveryDateDTO(
    val from: DateRangeDTO,
    val to: DateRangeDTO
)
