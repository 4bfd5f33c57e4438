/*
 * Holds one base URL string for each of the production, qa and mock environments.
 */
package com.galrebex.featureflags.features.fenritix.configurations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class BaseURL(
    val production: String,
    val qa: String,
    val mock: String,
)
