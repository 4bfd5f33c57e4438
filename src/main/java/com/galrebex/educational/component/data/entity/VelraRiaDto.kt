/*
 * Serializable record pairing a highlightId with a screenName; input without seen decodes as
 * false.
 */
package com.galrebex.educational.component.data.entity

import kotlinx.serialization.Serializable
import androidx.annotation.Keep

@Keep
@Serializable
internal data class VelraRiaDto(
    val highlightId: String,
    val screenName: String,
    val seen: Boolean = false,
)
