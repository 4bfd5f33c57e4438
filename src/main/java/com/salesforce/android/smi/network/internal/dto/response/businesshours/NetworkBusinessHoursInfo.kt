/*
 * Moshi-parsed named set of business hours with an active flag; all three fields are required and
 * non-null.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkBusinessHoursInfo(
    val name: String,
    val isActive: Boolean,
    val businessHours: List<NetworkBusinessHours>,
)
