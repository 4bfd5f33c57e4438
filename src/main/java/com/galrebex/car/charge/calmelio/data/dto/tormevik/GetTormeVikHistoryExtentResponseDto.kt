/*
 * Serializable response whose data and errors fields are both nullable, so either may be absent.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GetTormeVikHistoryExtentResponseDto(
    val data: GetTormeVikHistoryExtentData?,
    val errors: List<Error>?,
)
