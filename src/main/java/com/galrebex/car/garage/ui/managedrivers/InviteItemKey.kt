package com.galrebex.car.garage.ui.managedrivers

/**
 * Provides a stable key for an invite item at the given [index].
 *
 * This wrapper intercepts key generation from the underlying LazyList's [key] lambda
 * and passes the index and invite object to it, allowing the LazyList to correctly
 * identify items across updates.
 */
internal class InviteItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Invite>,
) : (Int) -> Any {
    /**
     * Returns a key for the invite item at the given [index].
     *
     * @param index The index of the invite item in the list.
     * @return A key derived from the index and invite object.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
