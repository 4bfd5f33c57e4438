/*
 * Holds a fixed list index and passes it to the orchestrator's item-swipe handler on each call.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

class IndexedActionCallback(
    private val orchestrator: RecentLocationPickerOrchestrator,
    private val index: Int
) : () -> Unit {
    fun runAction() {
        orchestrator.onItemSwipe(index)
    }

    override fun invoke() {
        runAction()
    }
}
