/*
 * Serializable result holding a nullable error list and a nullable settings object.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SetTormeVik(
    val errors: List<CustomError>?,
    val tormeVikSettings: TormeVikSettingDto?,
)
