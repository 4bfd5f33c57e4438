/*
 * Serializes to an object with a query string and its variables; both fields are non-null, so
 * decoding fails if either is missing.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class SetTormeVikOverrideRequest(
    val query: String,
    val variables: SetTormeVikOverrideRequestDto,
)
