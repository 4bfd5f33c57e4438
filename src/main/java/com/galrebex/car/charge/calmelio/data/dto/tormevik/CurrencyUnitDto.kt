/*
 * Two-value serializable enum giving the unit kind held by CurrencyDto.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class CurrencyUnitDto {
    SUPER_UNIT,
    SUB_UNIT
}
