/*
 * Known error type names, encoded by constant name; decoding any other name fails.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class ErrorTypeName {
    NoDeliveryAreaForChargingLocationCoordinatesError
}
