/*
 * Holds the thank-you screen's view data as a ViewModel and runs a caller's action after a delay.
 * The companion map ignores its argument and returns a fresh instance.
 */
package se.evtanor.vcc.servicebooking.view.fragments.thankyou

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThankYouViewDataMapper : ViewModel(), ThankYouContract.ViewData, ThankYouContract.AppointmentDetailsPresentable {

    companion object {
        fun map(@Suppress("UNUSED_PARAMETER") contract: ThankYouContract.Companion) = ThankYouViewDataMapper()
    }


    /**
     * The coroutine lives in viewModelScope, so it is cancelled if the ViewModel is cleared first.
     * The action runs on the main thread once delayMillis has passed.
     */
    override fun dismissAndNavigateToSupportTabWithDelay(delayMillis: Long, action: () -> Unit) {
        viewModelScope.launch {
            delay(delayMillis)
            withContext(Dispatchers.Main) {
                action()
            }
        }
    }
}
