package com.salesforce.android.smi.network.internal.dto.response.businesshours

/**
 * DTO used for business hours configuration
 */
internal data class NetworkBusinessHoursConfiguration(
    val businessHoursInfo: NetworkBusinessHoursInfo,
    val timestamp: Long,
)
