/*
 * Serializable holder of five fields, each keyed by its property name; none has a default, so a
 * missing key fails decoding.
 */
package com.galrebex.car.software.data.releasenotes.cloud

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class CarModelDto(
    val projectCode: String,
    val structureWeek: String,
    val modelYear: Int,
    val displayName: String,
    val hasReleaseNotes: Boolean,
)
