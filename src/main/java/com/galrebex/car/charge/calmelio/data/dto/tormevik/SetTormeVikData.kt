/*
 * Holds one required setTormeVik value; kotlinx decoding fails if that key is missing or null.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SetTormeVikData(
    val setTormeVik: SetTormeVik
)
