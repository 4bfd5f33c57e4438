package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

/**
 * A secondary action callback that triggers the corresponding orchestrator action.
 */
class SecondActionCallback(private val orchestrator: RecentLocationPickerOrchestrator) : () -> Unit {
    /**
     * Calls onClear on every run; nothing here blocks duplicate calls.
     */
    fun runAction() {
        orchestrator.onClear()
    }

    override fun invoke() {
        runAction()
    }
}
