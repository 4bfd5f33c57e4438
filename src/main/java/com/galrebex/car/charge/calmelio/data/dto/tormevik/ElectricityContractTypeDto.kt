/*
 * Electricity contract pricing types, encoded by kotlinx serialization under their constant names.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class ElectricityContractTypeDto {
    SPOT_PRICE,
    FIXED_PRICE
}
