/*
 * Wraps one required env string, decoded through kotlinx serialization.
 */
package com.galrebex.featureflags.features.insurance

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class IpipEnvPayload(val env: String)
