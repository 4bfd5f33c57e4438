package com.galrebex.service.booking.ui.helpers.text

/**
 * Provides only the label text for the mileage field, not a formatted mileage value.
 */
interface MileageTextHelper {
    /**
     * Gets the mileage label
     * @return The mileage label text
     */
    fun getMileageLabel(): String
}
