package com.galrebex.featureflags.features.car.assets

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * [CasCacheConfiguration] is a data class representing the configuration for the
 * CarAssetService GraphQL cache.
 */
@Serializable
@Keep
data class CasCacheConfiguration(val timeToLiveInSeconds: Long)
