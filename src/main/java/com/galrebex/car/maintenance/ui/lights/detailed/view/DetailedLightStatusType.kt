package com.galrebex.car.maintenance.ui.lights.detailed.view

/**
 * Specifies the type of the row for detailed light status items.
 */
internal enum class DetailedLightStatusType {
    /**
     * Dense sizing for list items. Use when the list items needs to be compact,
     * for example in a dialog item.
     */
    Compact,

    /**
     * The default sizing for the list items. Use this in standard list items.
     */
    Comfortable
}
