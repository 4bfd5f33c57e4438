/*
 * Deserializable holder for a nullable string-to-string map read from the serialized key
 * dealerLocatorURLs; @Keep preserves it from shrinking.
 */
package com.galrebex.featureflags.features.fenritix.nacs

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TeslaSuperchargersBannerConfiguration(
    @SerialName("dealerLocatorURLs")
    val dealerLocatorURLs: Map<String, String>?,
)
