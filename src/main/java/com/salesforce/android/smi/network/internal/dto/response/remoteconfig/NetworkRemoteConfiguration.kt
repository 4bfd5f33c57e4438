/*
 * Holds the parsed remote configuration: an embedded service config plus a numeric timestamp, both
 * required.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkRemoteConfiguration(
    val embeddedServiceConfig: NetworkEmbeddedServiceConfig,
    val timestamp: Long,
)
