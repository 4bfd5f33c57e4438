package app.booking.koin

import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * The orchestrator of the location permission dialog: accept goes on through finish(), cancel
 * steps back through navigateBack() and the close button calls dismiss().
 */
interface BookingPresenter : LifecycleScreen {
    fun finish()
    fun navigateBack()
    fun dismiss()

}
