package com.galrebex.featureflags.features.root.tabs.car

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * SupportsCardLayoutConfiguration
 * @param experimentId unique identifier for this experiment type
 * @param name the name of the variant
 * @param route the navigation route to use for the variant
 * @param userTarget boolean value if user target is enabled.
 */

@Serializable
@Keep
data class SupportsCardLayoutConfiguration(
    val experimentId: String,
    val name: String,
    val route: String? = null,
    val userTarget: Boolean,
)
