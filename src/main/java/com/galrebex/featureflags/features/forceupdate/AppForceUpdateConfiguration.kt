/*
 * Serializable payload of the force-update entry, whose storeUrl is required and has no default.
 */
package com.galrebex.featureflags.features.forceupdate

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AppForceUpdateConfiguration(
    val storeUrl: String,
)
