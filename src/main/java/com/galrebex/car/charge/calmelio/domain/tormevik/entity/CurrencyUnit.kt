/*
 * Two-value currency unit enum with no string mapping and no UNKNOWN fallback.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

enum class CurrencyUnit {
    SUPER_UNIT,
    SUB_UNIT
}
