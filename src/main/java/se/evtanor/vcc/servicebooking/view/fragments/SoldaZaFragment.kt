/*
 * Shows a screen registered under the appointment cancellation screen name and layout, with a
 * single done button. Pressing done calls the injected view model's done, records the tracking
 * event and then asks the hosting ServiceBookingParentActivity to handle back, which leaves the
 * screen. The view is inflated through data binding with the view model's bindable form.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galrebex.uiviews.VOCButton
import org.koin.android.ext.android.inject
import se.evtanor.vcc.servicebooking.FragmentSoldaZaBinding
import se.evtanor.vcc.servicebooking.LayoutIds
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.ServiceBookingParentActivity
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.ViewIds
import se.evtanor.vcc.servicebooking.track
import se.evtanor.vcc.servicebooking.viewmodel.SoldaZaViewModel

class SoldaZaFragment : BaseFragment() {
    companion object {
        /**
         * [SoldaZaFragment] must be created using this method.
         */
        fun create(): SoldaZaFragment {
            val fragment = SoldaZaFragment()
            // This uses the cancellation screen name, which matches the cancellation layout
            // inflated in onCreateView.
            fragment.arguments = create(ScreenNames.APPOINTMENT_CANCELLATION.value)
            return fragment
        }
    }

    private val viewModel: SoldaZaViewModel by inject()

    private fun onDoneButtonClicked(button: View?) {
        // done runs before tracking and back navigation. The cast that follows requires the host
        // to be a ServiceBookingParentActivity and throws ClassCastException otherwise.
        viewModel.done()
        track(trackingScreen, Tracker.SoldaZaAction.DONE_BUTTON_PRESSED)
        (activity as ServiceBookingParentActivity).onBackPressed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle("")
        setHomeVisible(false)
        activity?.invalidateOptionsMenu()

        // The button is searched only inside its wrapper view because findViewById returns the
        // first match, and the footer button id is generic.
        requireView().findViewById<View>(ViewIds.service_booking_fragment_appointment_cancellation_done_button)
            .findViewById<VOCButton>(ViewIds.service_booking_widget_footer_button)
            .setOnClickListener { onDoneButtonClicked(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentSoldaZaBinding>(
            inflater,
            LayoutIds.service_booking_fragment_appointment_cancellation,
            container,
            false
        )
        // The binding is not stored in a field; only its root is returned, and because
        // attachToParent is false, attaching it is left to the fragment manager.
        binding.viewModel = viewModel.bindable()
        return binding.root
    }
}
