package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Non-null, so decoding fails when the setTormeVikSettings key is missing from the response.
 */
@Keep
@Serializable
data class SetTormeVikSettingsData(
    val setTormeVikSettings: SetTormeVikSettings,
)
