/*
 * Enumerates week, month and year charging periods, plus an UNKNOWN value.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

/**
 * Charging period type
 *
 */

enum class ChargingPeriodType {
    WEEK,
    MONTH,
    YEAR,
    UNKNOWN
}
