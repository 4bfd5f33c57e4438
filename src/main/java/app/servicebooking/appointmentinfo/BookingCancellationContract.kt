/*
 * Splits the screen model into a readable side, with text and a Compose flag, and a side that sets
 * the text.
 */
package app.servicebooking.appointmentinfo

import kotlinx.coroutines.flow.StateFlow

interface BookingCancellationContract {

    interface BookingCancellationViewModel : ViewDataSource, TextSink

    interface ViewDataSource {
        val text: StateFlow<String>
        val isComposeSupported: Boolean
    }

    interface TextSink {
        fun setText(value: String)
    }

    companion object
}
