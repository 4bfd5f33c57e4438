/*
 * Holds a fixed list index and passes it to the orchestrator's item-click handler each time it is
 * invoked.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

class SecondIndexedActionCallback(
    private val orchestrator: RecentLocationPickerOrchestrator,
    private val index: Int
) : () -> Unit {
    fun runAction() {
        orchestrator.onItemClick(index)
    }

    override fun invoke() {
        runAction()
    }
}
