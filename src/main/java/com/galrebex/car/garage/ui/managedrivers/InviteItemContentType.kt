package com.galrebex.car.garage.ui.managedrivers

/**
 * Defines the content type of an invite item at a given [index].
 *
 * All invite items share the default (`null`) content type.
 */
internal class InviteItemContentType(
    private val items: List<Invite>,
) : (Int) -> Any? {
    /**
     * Returns the content type identifier for the item at the given [index].
     *
     * @param index The index of the item in the list.
     * @return Always `null`.
     */
    override fun invoke(index: Int): Any? {
        // The lookup only checks the index bounds: an out-of-range index throws before the null
        // content type is returned.
        items[index]
        return null
    }
}
