/*
 * Decoded response in which both data and errors are nullable, so either may be absent.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SetTormeVikResponseDto(
    val data: SetTormeVikData?,
    val errors: List<Error>?,
)
