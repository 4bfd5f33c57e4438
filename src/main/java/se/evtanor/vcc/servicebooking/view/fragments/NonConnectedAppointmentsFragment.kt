/*
 * Lists appointments and lets the user either pick one or go on to bookings. Navigation goes to
 * the presenter and data to the view data, both supplied by the VocMvpFragment base. The layout
 * binding gets the view data's state, and each resume asks the view data to fetch the appointment
 * list again. Picking a row stores that appointment in the view data before the presenter opens
 * the schedule. The footer button asks the presenter to open bookings.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galrebex.presentation.mvpvm.VocMvpFragment
import com.galrebex.uiviews.VOCButton
import se.evtanor.vcc.plugins.vocwidgets.VOCRecyclerView
import se.evtanor.vcc.servicebooking.ServiceBookingFragmentNonConnectedAppointmentsBinding
import se.evtanor.vcc.servicebooking.ViewIds
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.view.adapters.NonConnectedAppointmentsAdapter
import se.evtanor.vcc.servicebooking.view.fragments.mvp.NonConnectedAppointmentsPresenter
import se.evtanor.vcc.servicebooking.viewmodel.NonConnectedAppointmentsViewModel

class NonConnectedAppointmentsFragment : VocMvpFragment<NonConnectedAppointmentsPresenter, NonConnectedAppointmentsViewModel>(NonConnectedAppointmentsViewModel::class) {

    /**
     * The nullable view argument is ignored; the signature matches a click listener so it can be
     * passed as ::onNextClicked.
     */
    private fun onNextClicked(view: View?) = presenter.openBookings()

    // region Lifecycle methods

    override fun inflateDataBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val binding = ServiceBookingFragmentNonConnectedAppointmentsBinding.inflate(inflater, group, false)
        // The layout reads the state object from the view data rather than a copy built here.
        binding.state = viewData.getState()
        return binding
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        toolbarManager.setBackIndicatorVisible(true)
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume instead of once at creation sends a new request on every resume,
        // including each return from a screen opened from here.
        viewData.fetchAppointmentList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lstAppointments = view.findViewById<VOCRecyclerView>(ViewIds.service_booking_fragment_non_connected_appointments_lst_appointments)
        // The adapter gets the presenter's text, feature and time helpers; the row-click lambda
        // drops its first argument and passes only the item on.
        lstAppointments.adapter = NonConnectedAppointmentsAdapter(presenter.textResourcesPresenter, presenter.feature, presenter.timePresenter) { _, item -> handleAppointmentSelected(item) }

        // The next button lives inside an included footer, so it is looked up by the footer's
        // shared button id within that container.
        val nextButton = view.findViewById<View>(ViewIds.service_booking_fragment_non_connected_appointments_next_button)
                .findViewById<VOCButton>(ViewIds.service_booking_widget_footer_button)
        nextButton.setOnClickListener(::onNextClicked)
    }

    // endregion

    // region Handlers

    private fun handleAppointmentSelected(model: AppointmentModel) {
        // The selection is saved first, so it is already stored when the presenter opens the
        // schedule.
        viewData.saveSelectedAppointment(model)
        presenter.openSchedule()
    }

    // endregion

    companion object {
        fun newInstance(): NonConnectedAppointmentsFragment {
            return NonConnectedAppointmentsFragment()
        }
    }
}
