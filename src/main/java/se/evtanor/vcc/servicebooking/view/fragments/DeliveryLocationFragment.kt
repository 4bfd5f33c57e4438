/*
 * Shows where the car will be delivered, lets the user open a location search, and then moves on
 * to time slot selection. onCreateView binds locationState to the layout. onActivityCreated hides
 * the back button, clears the title, starts watching the valet session and populates the address.
 * It then sets up the info row to open the search and the footer button to open time slots. When
 * the valet session LiveData emits true and a persisted valet session has a dealer and services,
 * the saved appointment is fed back into the view model and delivery time slots are fetched.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galrebex.uiviews.VOCButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.evtanor.vcc.servicebooking.DeliveryLocationBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.TrackingHelper
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.viewmodel.DeliveryLocationViewModel

/**
 * Shows the delivery location of the car and lets the user pick another one
 */
internal class DeliveryLocationFragment : BaseFragment() {

    private val viewModel: DeliveryLocationViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DeliveryLocationBinding>(inflater, R.layout.service_booking_fragment_delivery_location, container, false)
        binding.viewModel = viewModel.locationState
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showBackButton(false)
        setToolbarTitle("")
        observeValetSession()
        viewModel.carImage
        viewModel.populateAddress()
        requireView().findViewById<View>(R.id.service_booking_delivery_location_info).setOnClickListener { view ->
            TrackingHelper.track(screenName, Tracker.DeliveryLocationAction.DELIVERY_LOCATION_INFO_ROW_PRESSED)
            openSearchLocation()
        }
        requireView().findViewById<VOCButton>(
            R.id.service_booking_widget_footer_button).setOnClickListener { view ->
            openTimeSlotSelection()
        }
    }

    private fun observeValetSession() {
        viewModel.valetSessionLiveData.observe(
            viewLifecycleOwner,
            { valetSession ->
                if (valetSession == true) {
                    val isValetSessionPersisted =  viewModel.feature.isValetSession()
                    val dealer = viewModel.appointmentModel?.dealer
                    val services = viewModel.appointmentModel?.services
                    val dropOffId = viewModel.appointmentModel?.dropOffOption
                    // Only the first sub drop-off option is used; with none, options stays null.
                    val optionId = viewModel.appointmentModel?.subDropoffOptions?.firstOrNull()
                    val options = optionId?.let {
                        listOf(
                            DropOffOptionModel(
                                optionId = optionId
                            )
                        )
                    }
                    // The persisted flag, the dealer and the services are all required; if any is
                    // missing, no selection is restored and no time slots are fetched.
                    if (isValetSessionPersisted && dealer != null && services != null) {
                        // The drop-off is restored only when its id exists. For example,
                        // dropOffOption X with subDropoffOptions [Y, Z] becomes
                        // DropOffOptionModel(optionId = X, deliveryOptions =
                        // [DropOffOptionModel(optionId = Y)]).
                        dropOffId?.let {
                            viewModel.setDropOffOption(DropOffOptionModel(optionId = dropOffId, deliveryOptions = options))
                        }
                        viewModel.selectDealer(dealer)
                        viewModel.setSelectedServices(services)
                        // The fetch runs after the drop-off, dealer and services have been set in
                        // the view model.
                        viewModel.fetchLuxeDeliveryTimeSlots()
                    }
                }
            }
        )
    }

    private fun openTimeSlotSelection() {
        // The tap is tracked before navigating, and this screen's name is passed to navigateTo, as
        // in openSearchLocation.
        TrackingHelper.track(screenName, Tracker.DeliveryLocationAction.NEXT_BUTTON_PRESSED)
        navigateTo(TimeSlotSelectionFragment.newInstance(), ScreenNames.DELIVERY_LOCATION_FRAGMENT.value)
    }

    private fun openSearchLocation() {
        // The view model does the tracking for this action, while the next-button path calls
        // TrackingHelper directly.
        viewModel.trackChangeLocationPressed()
        navigateTo(SearchLocationFragment.newInstance(), ScreenNames.DELIVERY_LOCATION_FRAGMENT.value)
    }

    companion object {

        fun newInstance(): DeliveryLocationFragment {
            return DeliveryLocationFragment().apply {
                arguments = createArguments(ScreenNames.DELIVERY_LOCATION_FRAGMENT.value)
            }
        }
    }
}
