package se.evtanor.vcc.servicebooking.view.fragments.thankyou

import app.orchestration.ViewOrchestrator

/**
 * The thank-you page after a booking: its one action is the done button.
 */
interface ThankYouOrchestrator : ViewOrchestrator {
    /**
     * Empty, so ThankYouOrchestratorFactory.create can take the interface name.
     */
    companion object

    fun onDoneClick()
}
