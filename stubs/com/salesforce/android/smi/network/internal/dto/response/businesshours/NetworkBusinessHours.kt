// Stand-in for the in-app messaging SDK, which is not served here: one opening period as the
// service sends it (NetworkBusinessHoursInfo, RemoteConfigurationMapper), times in epoch ms.
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkBusinessHours(val startTime: Long, val endTime: Long)
