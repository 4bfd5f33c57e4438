/*
 * Wraps one text value; @Keep stops code shrinkers from removing or renaming it.
 */
package se.galrebex.googlemap.routes.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LocalizedText(
    val text: String
)
