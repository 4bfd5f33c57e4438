package com.galrebex.featureflags.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Dto class representing a FeatureFlag.
 */
@Suppress("ConstructorParameterNaming")
@Serializable
@Keep
data class FeatureFlagDto internal constructor(
    val id: String,
    val product: String,
    val custom: JsonObject? = null,
)
