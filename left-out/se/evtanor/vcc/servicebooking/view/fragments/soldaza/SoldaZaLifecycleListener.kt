package se.evtanor.vcc.servicebooking.view.fragments.soldaza

import app.orchestration.ViewOrchestrator

/**
 * The orchestrator of the appointment-cancelled page: lifecycle plus its done button.
 */
interface SoldaZaLifecycleListener : ViewOrchestrator {
    /**
     * Empty, so create can be called on the interface name.
     */
    companion object

    fun onDoneClicked()
}
