package com.galrebex.featureflags.features.cache

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Class defining a feature configuration related to a generic cache.
 */
@Serializable
@Keep
data class CacheConfiguration(
    val cacheLevel: Int,
    val timeToLive: Long,
)
