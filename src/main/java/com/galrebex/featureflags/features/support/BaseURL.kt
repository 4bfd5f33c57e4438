/*
 * Serializable holder of three required address strings, keyed prod, qa and mock.
 */
package com.galrebex.featureflags.features.support

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class BaseURL(
    public val prod: String,
    public val qa: String,
    public val mock: String,
)
