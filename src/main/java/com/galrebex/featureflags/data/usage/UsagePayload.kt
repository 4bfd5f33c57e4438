/*
 * Describes a serializable usage report: a client name and its list of configs.
 */
package com.galrebex.featureflags.data.usage

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UsagePayload(
    val client: String,
    val configs: List<Config>,
) {
    /**
     * A Set keeps each config's identifiers unique.
     */
    @Keep
    @Serializable
    data class Config(
        val clientVersion: String,
        val identifiers: Set<String>,
    )
}
