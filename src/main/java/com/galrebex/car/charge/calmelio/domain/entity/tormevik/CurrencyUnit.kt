package com.galrebex.car.charge.calmelio.domain.entity.tormevik

/**
 * Unlike its siblings, has no string value and no fallback entry.
 */
public enum class CurrencyUnit {
    /** Super currency unit. */
    SUPER_UNIT,

    /** Sub currency unit. */
    SUB_UNIT,
}
