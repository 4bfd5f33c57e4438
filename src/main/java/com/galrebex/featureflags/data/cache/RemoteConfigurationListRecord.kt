/*
 * Serializable snapshot of a configuration list with its update time and client version; Keep
 * stops shrinking from stripping it.
 */
package com.galrebex.featureflags.data.cache

import androidx.annotation.Keep
import com.galrebex.featureflags.data.RemoteConfiguration
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RemoteConfigurationListRecord(
    val list: List<RemoteConfiguration>,
    val updatedAt: Long,
    val clientVersion: String
)
