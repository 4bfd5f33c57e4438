package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Request for smart charging override.
 */
@Keep
@Serializable
data class GetTormeVikOverrideRequest(
    val query: String,
    val variables: GetTormeVikOverrideRequestDto,
)
