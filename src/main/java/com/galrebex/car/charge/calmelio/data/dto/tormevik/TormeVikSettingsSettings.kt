/*
 * Serializable wrapper that holds a list of setting entries under the tormeVikSettings field.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TormeVikSettingsSettings(
    val tormeVikSettings: List<TormeVikSettingDto>,
)
