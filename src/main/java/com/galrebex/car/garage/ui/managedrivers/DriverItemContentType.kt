package com.galrebex.car.garage.ui.managedrivers

import ownership.LinkedAccount

/**
 * Defines the content type of a driver item at a given [index].
 *
 * All driver items share the default (`null`) content type.
 */
internal class DriverItemContentType(
    private val items: List<LinkedAccount>,
) : (Int) -> Any? {
    /**
     * Returns the content type identifier for the item at the given [index].
     *
     * @param index The index of the item in the list.
     * @return Always `null`.
     */
    override fun invoke(index: Int): Any? {
        // The lookup only checks the index bounds: an out-of-range index throws before null is
        // returned.
        items[index]
        return null
    }
}
