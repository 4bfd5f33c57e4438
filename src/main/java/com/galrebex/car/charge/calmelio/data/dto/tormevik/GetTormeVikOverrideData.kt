package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Smart charging override data.
 */
@Keep
@Serializable
data class GetTormeVikOverrideData(
    val tormeVikOverride: TormeVikOverride,
)
