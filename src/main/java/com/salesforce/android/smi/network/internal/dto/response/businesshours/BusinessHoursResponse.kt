package com.salesforce.android.smi.network.internal.dto.response.businesshours

/**
 * Wrapper class for [BusinessHoursInfo] together with a timestamp.
 */
data class BusinessHoursResponse(
    val businessHoursInfo: BusinessHoursInfo,
    val timestamp: Long,
)
