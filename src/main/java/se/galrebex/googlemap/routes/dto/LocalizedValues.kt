/*
 * Groups distance, duration and staticDuration texts; decoding needs all three, since none is
 * optional.
 */
package se.galrebex.googlemap.routes.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LocalizedValues(
    val distance: LocalizedText,
    val duration: LocalizedText,
    val staticDuration: LocalizedText
)
