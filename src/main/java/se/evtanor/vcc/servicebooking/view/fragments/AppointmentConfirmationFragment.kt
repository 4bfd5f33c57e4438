/*
 * Shows the appointment confirmation step, with a done button and an add-to-calendar button that
 * are both wired in onActivityCreated. When done is pressed, a flag that create writes into the
 * arguments decides whether the dealer from the view model's state goes back in a result intent or
 * a null result is set. The same view model state also feeds the calendar entry. The view model is
 * cleared in onDestroy, so its state is only read while the fragment is alive.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galrebex.uiviews.VOCButton
import org.koin.android.ext.android.inject
import se.evtanor.vcc.servicebooking.FragmentAppointmentConfirmationBinding
import se.evtanor.vcc.servicebooking.LayoutIds
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.ViewIds
import se.evtanor.vcc.servicebooking.track
import se.evtanor.vcc.servicebooking.viewmodel.AppointmentConfirmationViewModel

class AppointmentConfirmationFragment : BaseFragment() {
    companion object {
        /**
         * [AppointmentConfirmationFragment] must be created using this method.
         */
        fun create(newPreferredDealerSelected: Boolean): AppointmentConfirmationFragment {
            val fragment = AppointmentConfirmationFragment()
            val args = create(ScreenNames.APPOINTMENT_CONFIRMATION.value)
            // This key must match the one read in onDoneButtonClicked; a fragment built without it
            // reads false there.
            args.putBoolean("NEW_PREFERRED_DEALER_SELECTED", newPreferredDealerSelected)
            fragment.arguments = args
            return fragment
        }
    }

    var binding: FragmentAppointmentConfirmationBinding? = null

    private val viewModel: AppointmentConfirmationViewModel by inject()

    private fun onDoneButtonClicked(button: View?) {
        track(trackingScreen, Tracker.AppointmentConfirmationAction.DONE_BUTTON_PRESSED)
        // Hand the booked dealer back only when a new preferred dealer was chosen
        val intent =
            if (arguments?.getBoolean("NEW_PREFERRED_DEALER_SELECTED") == true) {
                Intent().putExtra("NEW_PREFERRED_DEALER_TO_UPDATE", viewModel.state.dealer)
            } else {
                null
            }
        // When arguments are null or the flag is false, the == true comparison is false rather
        // than throwing, and setResult receives null with no dealer attached.
        setResult(intent)
    }

    private fun onAddToCalendarClicked(button: View?) {
        track(trackingScreen, Tracker.AppointmentConfirmationAction.ADD_TO_CALENDAR_BUTTON_PRESSED)
        // The whole view model state is passed, the same object the done button reads the dealer
        // from.
        addToCalendar(viewModel.state)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is blanked and the home button hidden, and the options menu is invalidated so
        // the activity rebuilds it for this screen.
        setTitle("")
        setHomeVisible(false)
        activity?.invalidateOptionsMenu()

        // Each button is found by first locating its wrapper view and then searching only inside
        // it. findViewById returns the first match in a subtree, and the footer button ids can
        // occur in more than one footer widget.
        requireView().findViewById<View>(ViewIds.service_booking_fragment_appointment_confirmation_done_button)
            .findViewById<VOCButton>(ViewIds.service_booking_widget_footer_button)
            .setOnClickListener { onDoneButtonClicked(it) }

        requireView().findViewById<View>(ViewIds.service_booking_fragment_appointment_confirmation_calendar_button)
            .findViewById<VOCButton>(ViewIds.service_booking_widget_footer_secondary_button)
            .setOnClickListener { onAddToCalendarClicked(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<FragmentAppointmentConfirmationBinding>(
            inflater, LayoutIds.service_booking_fragment_appointment_confirmation, container, false
        )
        binding?.viewModel = viewModel.bindable()
        this.binding = binding
        return binding?.root

    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleared after the base class teardown, so the state read by the done
        // and calendar handlers is not kept beyond this fragment's life.
        viewModel.clear()
    }
}
