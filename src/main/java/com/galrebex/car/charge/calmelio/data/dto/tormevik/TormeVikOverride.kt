/*
 * Serializable wrapper that holds one non-null override under the JSON key "override".
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TormeVikOverride(val override: TormeVikOverrideDto)
