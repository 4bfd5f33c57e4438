package se.evtanor.vcc.servicebooking.view.fragments.cancelconfirmation

/**
 * The page that confirms a cancelled delivery: fixed texts and a done button, so nothing is
 * presented to it.
 */
interface CancelConfirmationContract {
    companion object {
        fun createViewDataMapper() = CancelConfirmationViewDataMapper()
    }

    interface ViewData

    interface Presentable
}
