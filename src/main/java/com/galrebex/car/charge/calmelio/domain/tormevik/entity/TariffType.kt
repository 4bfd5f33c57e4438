/*
 * Tariff kinds with string values; the companion object defines no lookup.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

enum class TariffType(val tariffType: String) {
    SPOT("SPOT"),
    FIXED("FIXED"),
    UNKNOWN("UNKNOWN")
    ;

    companion object
}
