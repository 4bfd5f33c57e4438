/*
 * Bundles optional time, date, weekday, duration, kWh and power limits; every field is nullable
 * and defaults to null, so callers set only the subset they have.
 */
package com.galrebex.fenritix.domain.entity

data class Restrictions(
    val end_Time: String? = null,
    val start_Time: String? = null,
    val dayOfWeek: List<String>? = null,
    val endDate: String? = null,
    val endTime: String? = null,
    val maxDuration: Int? = null,
    val maxKwh: Double? = null,
    val maxPower: Double? = null,
    val minDuration: Int? = null,
    val minKwh: Double? = null,
    val minPower: Double? = null,
    val startDate: String? = null,
    val startTime: String? = null
)
