package com.galrebex.car.garage.ui.managedrivers

import ownership.LinkedAccount

/**
 * Provides a stable key for a driver item at the given [index].
 *
 * This wrapper intercepts key generation from the underlying LazyList's [key] lambda
 * and passes the index and driver object to it, allowing the LazyList to correctly
 * identify items across updates.
 */
internal class DriverItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<LinkedAccount>,
) : (Int) -> Any {
    /**
     * Returns a key for the driver item at the given [index].
     *
     * @param index The index of the driver item in the list.
     * @return A key derived from the index and driver object.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
