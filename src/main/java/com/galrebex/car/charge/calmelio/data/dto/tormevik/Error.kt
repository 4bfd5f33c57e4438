/*
 * One reported error, with an optional message and optional extension details.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Error(
    val message: String?,
    val extensions: Extension?
)
