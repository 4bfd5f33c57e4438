/*
 * Models a settings response for kotlinx.serialization, where both data and errors are nullable.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GetTormeVikSettingsResponseDto(
    val data: TormeVikSettingsData?,
    val errors: List<Error>?,
)
