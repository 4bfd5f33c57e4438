/*
 * Holds image strings for six views of the car, filled from an optional DTO field by field.
 */
package app.order.model

import app.dto.OrderTrackingCarImagesDTO

data class OrderCarImages(
    val threeQuartersFrontLeft: String? = null,
    val left: String? = null,
    val threeQuartersRearLeft: String? = null,
    val rear: String? = null,
    val right: String? = null,
    val front: String? = null,
) {
    companion object {
        /**
         * A null dto gives all six fields null, the same as the default constructor.
         */
        fun fromDto(dto: OrderTrackingCarImagesDTO?) = OrderCarImages(
            threeQuartersFrontLeft = dto?.threeQuartersFrontLeft,
            left = dto?.left,
            threeQuartersRearLeft = dto?.threeQuartersRearLeft,
            rear = dto?.rear,
            right = dto?.right,
            front = dto?.front,
        )
    }
}
