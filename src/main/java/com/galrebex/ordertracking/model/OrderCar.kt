/*
 * Holds the car details of an order as nullable strings plus an image, filled from a transfer
 * object by fromDto. fromDto copies each field across unchanged, leaves images to CarImage and
 * treats the vin specially.
 */
package com.galrebex.ordertracking.model

import app.dto.OrderCarDTO

data class OrderCar(
    val color: String? = null,
    val engine: String? = null,
    val gearbox: String? = null,
    val carImage: CarImage? = null,
    val modelYear: String? = null,
    val model: String? = null,
    val pno34PlusOptionCodes: String? = null,
    val salesVersion: String? = null,
    val upholstery: String? = null,
    val valiant: String? = null,
    val vin: String? = null,
    val type: String? = null,
) {
    companion object {
        /**
         * A null dto is accepted, and then every field is null except carImage, which is whatever
         * CarImage.fromDto returns for null. A blank or empty vin becomes null, so callers see
         * either a non-blank vin or none.
         */
        fun fromDto(dto: OrderCarDTO?): OrderCar {
            return OrderCar(
                color = dto?.color,
                engine = dto?.engine,
                gearbox = dto?.gearbox,
                carImage = CarImage.fromDto(dto?.carImages),
                modelYear = dto?.modelYear,
                model = dto?.model,
                pno34PlusOptionCodes = dto?.pno34PlusOptionCodes,
                salesVersion = dto?.salesVersion,
                upholstery = dto?.upholstery,
                valiant = dto?.valiant,
                vin = dto?.vin.takeIf { it.isNullOrBlank().not() },
                type = dto?.type
            )
        }
    }
}
