/*
 * Holds the display string that NetworkPreChatField carries as its optional labels, with its own
 * Moshi adapter.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPreChatLabels(
    val display: String,
)
