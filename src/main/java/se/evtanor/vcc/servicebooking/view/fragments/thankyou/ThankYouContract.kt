package se.evtanor.vcc.servicebooking.view.fragments.thankyou

/**
 * The thank-you page shows only fixed resources; its presentable runs the delayed leave.
 */
interface ThankYouContract {
    /**
     * Empty, the receiver that ThankYouViewDataMapper.map takes.
     */
    companion object

    interface ViewData

    interface AppointmentDetailsPresentable {
        fun dismissAndNavigateToSupportTabWithDelay(delayMillis: Long, action: () -> Unit)
    }
}
