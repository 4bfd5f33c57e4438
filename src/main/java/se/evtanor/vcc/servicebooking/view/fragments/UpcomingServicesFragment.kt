/*
 * Shows a list of upcoming service appointments in a fragment split between a presenter and
 * viewData. The presenter handles appointment taps and the footer button. viewData supplies the
 * appointments, errors, helpers for the list adapter and the viewState that the layout binds to.
 * On view creation the fragment installs the adapter, observes appointments to fill both the
 * adapter and viewState, and observes errors to clear viewState. It then starts the fetch.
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
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.UpcomingServicesBinding
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.view.adapters.UpcomingServicesListAdapter
import se.evtanor.vcc.servicebooking.view.fragments.mvp.upcoming.UpcomingServicesPresenter
import se.evtanor.vcc.servicebooking.viewmodel.UpcomingServicesViewModel

internal class UpcomingServicesFragment :
    VocMvpFragment<UpcomingServicesPresenter, UpcomingServicesViewModel>(UpcomingServicesViewModel::class) {

    companion object {
        fun createInstance(): UpcomingServicesFragment {
            val f = UpcomingServicesFragment()
            return f
        }
    }

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding =
        UpcomingServicesBinding.inflate(inflater, container, false).apply {
            // The binding shares viewData's viewState object, so the set calls in onViewCreated
            // update the layout without rebinding.
            viewState = viewData.viewState
        }

    override fun onViewReady() {
        super.onViewReady()

        // Screen readiness is flagged only after the base class has done its own onViewReady work.
        screenState.setReady(true)
    }

    private fun createAdapter(): UpcomingServicesListAdapter {
        val textResourcesPresenter = viewData.getTextResourcesPresenter()
        val timePresenter = viewData.getTimePresenter()
        val feature = viewData.getFeature()
        val vehicle = viewData.vehicle
        // The adapter gets its text, time and feature helpers plus the vehicle from viewData; its
        // click lambda passes the row position and appointment straight to the presenter.
        return UpcomingServicesListAdapter(
            textResourcesPresenter,
            feature,
            timePresenter,
            vehicle
        ) { position: Int, selectedAppointment: AppointmentModel ->
            presenter.onAppointmentSelected(position, selectedAppointment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only set an adapter when the list has none yet
        if (requireView().findViewById<VOCRecyclerView>(R.id.service_booking_upcoming_services_list).adapter == null) {
            requireView().findViewById<VOCRecyclerView>(R.id.service_booking_upcoming_services_list).adapter =
                createAdapter()
        }

        viewData.getAppointments().observe(viewLifecycleOwner) { upcoming ->
            (requireView().findViewById<VOCRecyclerView>(R.id.service_booking_upcoming_services_list).adapter as UpcomingServicesListAdapter).also {
                it.setItems(upcoming)
            }
            // viewState holds the appointment list itself, and the error observer sets it to null,
            // so the layout can tell the two cases apart.
            viewData.viewState.set(upcoming)
        }
        viewData.getError().observe(viewLifecycleOwner) {
            viewData.viewState.set(null)
        }

        // The fetch starts only after both observers are registered, and every call of
        // onViewCreated starts a new fetch.
        viewData.fetchUpcomingServices()

        requireView().findViewById<VOCButton>(R.id.service_booking_widget_footer_button)
            .setOnClickListener {
                presenter.onFooterClicked()
            }
    }
}
