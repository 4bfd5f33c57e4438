/*
 * Builds each item key by passing the index and the item at that index in items to the supplied
 * key function. An index outside items throws.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

class RecentLocationPickerEditItemKey(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items.get(index))
    }
}
