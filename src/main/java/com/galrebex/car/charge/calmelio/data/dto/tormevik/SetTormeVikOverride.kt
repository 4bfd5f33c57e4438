/*
 * Pairs a nullable error list with a nullable override DTO, so a decoded value may carry either,
 * both or neither.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class SetTormeVikOverride(
    val errors: List<CustomError>?,
    val tormeVikOverride: TormeVikOverrideDto?,
)
