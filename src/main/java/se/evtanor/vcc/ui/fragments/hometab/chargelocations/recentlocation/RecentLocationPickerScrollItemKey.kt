/*
 * Builds the key for each index by calling the supplied key function with that index and
 * items.get(index), so the index must be within items.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

class RecentLocationPickerScrollItemKey(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items.get(index))
    }
}
