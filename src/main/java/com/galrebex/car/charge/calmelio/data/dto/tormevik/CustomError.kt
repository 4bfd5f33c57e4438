/*
 * Serializable error with a message, whose nullable typeName reads the JSON key "__typename".
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CustomError(
    val message: String,
    @SerialName("__typename")
    val typeName: String?,
)
