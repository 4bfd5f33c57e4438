/*
 * Serializable name plus short and long description text, marked Keep so code shrinking retains
 * it.
 */
package com.galrebex.car.software.data.ota.information.cloud

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SoftwareDescriptionDto(
    val longDesc: String,
    val name: String,
    val shortDesc: String,
)
