package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Decoding fails if setTormeVikOverride is missing or null, since it is non-nullable.
 */
@Serializable
@Keep
internal data class SetTormeVikOverrideData(
    val setTormeVikOverride: SetTormeVikOverride
)
