/*
 * Internal serializable response wrapper in which both data and errors are nullable, so either may
 * be absent.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class SetTormeVikOverrideResponseDto(
    val data: SetTormeVikOverrideData?,
    val errors: List<Error>?
)
