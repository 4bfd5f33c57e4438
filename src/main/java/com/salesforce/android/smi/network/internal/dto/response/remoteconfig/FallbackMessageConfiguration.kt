/*
 * Holds the remote fallback message flag and text, mapped from the JSON keys named in each
 * annotation.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.Json

data class FallbackMessageConfiguration(
    @Json(name = "isFallbackMessageEnabled") val isEnabled: Boolean = false,
    @Json(name = "fallbackMessageContent") val content: String? = null,
)
