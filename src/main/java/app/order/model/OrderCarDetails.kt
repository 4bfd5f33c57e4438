/*
 * Holds the configuration of the car in an order as nullable fields, built from an optional DTO by
 * fromDto, which maps each field one to one.
 */
package app.order.model

import app.dto.OrderCarDetailsDTO as CarDetailsDTO

/**
 * Car configuration details for an order.
 */
data class OrderCarDetails(
    val displayName: String? = null,
    val color: String? = null,
    val trim: String? = null,
    val model: String? = null,
    val commercialModelYear: String? = null,
    val interior: String? = null,
    val wheels: String? = null,
    val packages: List<String>? = emptyList(),
    val options: List<String>? = emptyList(),
    val engine: String? = null,
    val images: List<String>? = emptyList(),
) {
    companion object {
        /**
         * A null dto gives null for every field, including the three lists, rather than the
         * empty-list defaults; non-null lists are passed through from the DTO as they are.
         */
        fun fromDto(dto: CarDetailsDTO?) = OrderCarDetails(
            displayName = dto?.displayName,
            color = dto?.color,
            trim = dto?.trim,
            model = dto?.model,
            commercialModelYear = dto?.commercialModelYear,
            interior = dto?.interior,
            wheels = dto?.wheels,
            packages = dto?.packages,
            options = dto?.options,
            engine = dto?.engine,
            images = dto?.images,
        )
    }
}
