/*
 * Got-it button callback: invoking it calls dismiss on the shared orchestrator.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

class OrchestratorFinishAction(private val orchestrator: GuidanceOrchestrator) : Function0<Unit> {

    fun trigger() {
        orchestrator.dismiss()
    }

    override fun invoke() {
        trigger()
    }
}
