/*
 * Hosts one of two appointment detail screens in a child container, or closes itself, depending on
 * the injected view model. On every resume it checks shouldCloseDetails. When that is set, it
 * tells the view model and calls Y0 on the fragment manager found through Validators. Otherwise it
 * picks the child fragment type from detailsType and places a new instance in the container.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.servicebooking.LayoutIds
import se.evtanor.vcc.servicebooking.Validators
import se.evtanor.vcc.servicebooking.ViewIds
import se.evtanor.vcc.servicebooking.viewmodel.ParentAppointmentDetailsViewModel
import se.evtanor.vcc.servicebooking.viewmodel.ParentAppointmentDetailsViewModel.DetailsType

class ParentAppointmentDetailsFragment : ServiceBookingFragment(), KoinComponent {

    private val viewModel: ParentAppointmentDetailsViewModel by inject()

    /**
     * As a when expression with only is-branches and no else, this compiles only if DetailsType is
     * sealed, so a new subtype needs its own branch here.
     */
    private fun createDetailsFragment(): ServiceBookingFragment = when (viewModel.detailsType) {
        is DetailsType.Valet -> AppointmentDetailsValetFragment.newInstance()
        is DetailsType.Regular -> AppointmentDetailsFragment.newInstance()
    }

    private fun showFragment(fragment: ServiceBookingFragment) {
        // The chain runs on childFragmentManager, so the details fragment lives inside this
        // fragment's own layout container.
        childFragmentManager.n().r(ViewIds.service_booking_fragment_parent_appointment_details_view, fragment).j()
    }

    private fun closeDetails() {
        // The view model is notified before the fragment manager call.
        viewModel.onDetailsClosed()
        // With ?. nothing happens when Validators finds no fragment manager.
        Validators.findFragmentManager(this)?.Y0()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(LayoutIds.service_booking_fragment_parent_appointment_details, container, false)

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so returning here builds and shows a new details fragment
        // every time unless closing is requested.
        when {
            viewModel.shouldCloseDetails -> closeDetails()
            else -> showFragment(createDetailsFragment())
        }
    }

    companion object {
        fun newInstance(): ParentAppointmentDetailsFragment {
            val fragment = ParentAppointmentDetailsFragment()
            return fragment
        }
    }
}
