/*
 * Holds the result of a settings update; the error list and the returned settings may each be
 * null.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SetTormeVikSettings(
    val errors: List<CustomError>?,
    val tormeVikSettings: TormeVikSettingDto?,
)
