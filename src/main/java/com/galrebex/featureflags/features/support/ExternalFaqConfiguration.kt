/*
 * Holds an optional FAQ URL that defaults to an empty string when absent.
 */
package com.galrebex.featureflags.features.support

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class ExternalFaqConfiguration(
    val url: String? = ""
)
