/*
 * Gives null as the content type for every index, after reading items at that index, so the index
 * must be within items.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

class RecentLocationPickerEditContentType(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
