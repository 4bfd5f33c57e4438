/*
 * Kotlinx-serializable response for deleting a location, where either the data payload or the
 * error list may be absent.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeleteTormeVikLocationResponseDto(
    val data: DeleteTormeVikLocationData?,
    val errors: List<Error>?
)
