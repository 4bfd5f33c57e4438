package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * @property name The name of the business hours entity.
 * @property businessHours The sequence of time ranges in which the business hours are available.
 * @property requestTimestamp The timestamp of the request, defaulting to the current time.
 */
@JsonClass(generateAdapter = true)
data class BusinessHoursInfo(
    val name: String,
    val isActive: Boolean,
    val businessHours: List<BusinessHours>,
    val requestTimestamp: Long = Date().time,
) {
    /**
     * Returns true if the business hours are active and [time] falls within one of the ranges
     * defined in [businessHours].
     */
    fun isWithinBusinessHours(time: Long = Date().time): Boolean =
        isActive && businessHours.any { time >= it.startTime && time <= it.endTime }
}
