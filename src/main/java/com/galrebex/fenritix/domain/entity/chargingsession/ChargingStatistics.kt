/*
 * Holds charging totals and averages: hours as text with a unit that defaults to h, and costs as
 * Price values.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

data class ChargingStatistics(
    val totalHours: String = "",
    val totalHoursUnit: String = "h",
    val averageHours: String = "",
    val averageHoursUnit: String = "h",
    val totalCost: Price = Price(),
    val averageCost: Price = Price(),
)
