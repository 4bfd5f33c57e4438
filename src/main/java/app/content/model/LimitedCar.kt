/*
 * Reduced car record; every field has a default, with vin and market nullable.
 */
package app.content.model

import com.galrebex.car.information.domain.entity.Vin

data class LimitedCar(
    val vin: Vin? = null,
    val model: String = "",
    val modelYear: String = "",
    val market: String? = null,
    val garageImage: String = "",
)
