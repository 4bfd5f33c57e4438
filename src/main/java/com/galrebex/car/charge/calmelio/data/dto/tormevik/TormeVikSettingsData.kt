package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Wrapper whose settings sit under a required tormeVikSettings key.
 */
@Serializable
@Keep
data class TormeVikSettingsData(
    val tormeVikSettings: TormeVikSettingsSettings
)
