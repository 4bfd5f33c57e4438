package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import app.fragments.ScreenState
import booking.model.AppointmentModel
import com.galrebex.presentation.ScreenCloser

/**
 * Fragment that renders the booking details deep link screen.
 * It uses a compose screen to render the UI and displays a bottom sheet with booking details.
 */
class BookingDetailsDeepLinkFragment : BaseBottomSheetFragment<BookingDetailsDeeplinkView, BookingDetailsDeeplinkContract.BookingDetailsDeeplinkViewModel>() {

    /**
     * Renders the content of the screen, based on the given state.
     */
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: BookingDetailsDeeplinkView,
        viewData: BookingDetailsDeeplinkContract.BookingDetailsDeeplinkViewModel
    ) {
        // The screen is wrapped in AppTheme so it is drawn with the app theme rather than
        // defaults.
        AppTheme {
            BookingDetailsDeeplinkScreen(orchestrator, viewData)
        }
    }

    companion object {
        /**
         * "New instance" method, used to start the bottom sheet.
         */
        fun newInstance(
            bookingId: String?,
            vin: String?
        ) = BookingDetailsDeepLinkFragment().apply {
            // Both keys must match the ones read in bookingIdFrom and vinFrom. Null values are
            // stored as they are, so the readers can return null.
            arguments = Bundle().apply {
                putString("bookingId", bookingId)
                putString("vin", vin)
            }
        }

        /**
         * Gets the booking id from the given arguments.
         *
         * @param arguments the given arguments
         * @return the booking id or null
         */
        fun bookingIdFrom(arguments: Bundle?): String? {
            // Returns null when there are no arguments or the key is absent.
            return arguments?.getString("bookingId")
        }

        /**
         * Gets the vin from the given arguments.
         *
         * @param arguments the given arguments
         * @return the vin or null
         */
        fun vinFrom(arguments: Bundle?): String? {
            return arguments?.getString("vin")
        }
    }
}

/**
 * Each annotated callback runs when an observed lifecycle emits the matching event.
 */
interface BookingDetailsDeeplinkView : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showError()

    fun showBookingDetails()

    fun showCancelButton()

    fun showDealerInformation()

    fun showContent()

    /**
     * Kept empty so factories can be declared as extensions on the companion.
     */
    companion object
}

interface BookingDetailsDeepLinkView : ScreenCloser {

    fun dismiss()

    fun canCancelAppointment(appointment: AppointmentModel): Boolean

    fun setActionListener(onActionPerformed: (ScreenState) -> Unit)

    override fun close()

    /**
     * uri may be omitted, but onApprove and onDecline have no defaults and must always be
     * supplied.
     */
    fun openConsent(
        uri: String? = null,
        onApprove: () -> Unit,
        onDecline: () -> Unit,
    )
}
