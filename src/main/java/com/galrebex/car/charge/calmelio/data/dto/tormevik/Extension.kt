/*
 * Extra details on an error; every field is a nullable string, so missing keys decode as null.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Extension(
    val type: String?,
    val field: String?,
    val argument: String?,
    val specifiedBy: String?
)
