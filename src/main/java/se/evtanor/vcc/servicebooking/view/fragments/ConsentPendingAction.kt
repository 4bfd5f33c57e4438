package se.evtanor.vcc.servicebooking.view.fragments

/**
 * Describes the pending action for the Consent Screen
 */
enum class ConsentPendingAction {
    /**
     * NONE marks that no action is waiting on the Consent Screen.
     */
    NONE,
    CANCEL_APPOINTMENT
}
