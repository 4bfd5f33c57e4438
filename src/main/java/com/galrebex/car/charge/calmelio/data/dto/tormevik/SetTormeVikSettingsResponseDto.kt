/*
 * Reply to the settings request; data and errors are both nullable, so callers must check each.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SetTormeVikSettingsResponseDto(
    val data: SetTormeVikSettingsData?,
    val errors: List<Error>?
)
