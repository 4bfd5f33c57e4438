package com.galrebex.ordertracking.ui.details

/**
 * Combines the yearly mileage and its unit into a single display string using [mapper].
 * Returns null if the mileage is zero or no mapper is given.
 */
internal class YearlyMileageCombiner {
    /**
     * Only an exact 0.0 returns null early; any other mileage, negatives included, reaches the
     * mapper.
     */
    suspend operator fun invoke(
        mapper: ResourceMapper?,
        mileage: Double,
        unit: String
    ): String? = mileage.takeUnless { it == 0.0 }?.let {
        // With a null mapper the result is null even for non-zero mileage.
        mapper?.formatMileage(
            value = mileage,
            unit = unit
        )
    }
}
