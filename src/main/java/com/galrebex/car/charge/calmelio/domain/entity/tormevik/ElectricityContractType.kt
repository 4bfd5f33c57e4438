package com.galrebex.car.charge.calmelio.domain.entity.tormevik

/**
 * Has only two cases and no fallback entry for unrecognised input.
 */
public enum class ElectricityContractType {
    /** Spot price. */
    SPOT_PRICE,

    /** Fixed price. */
    FIXED_PRICE,
}
