/*
 * Shows the vehicle warnings screen's starting state: a title picked by a configuration flag,
 * whether an appointment exists, and the current warnings status for the vehicle. The VIN comes
 * from the vehicle use case's current value and is passed to the warnings lookup, which may return
 * no flow. Only the flow's current value is read, once per start. Navigation, analytics and the
 * view scope are handed to the base orchestrator.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.VehicleWarningsConfigurationModel
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentCancelUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleModelUseCase

class VehicleWarningsViewOrchestratorImpl(
    private val presentable: VehicleWarningsContract.Presentable,
    private val navigation: VehicleWarningsNavigation,
    private val analytics: VehicleWarningsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val vehicleWarningsConfiguration: VehicleWarningsConfigurationModel,
    private val textResourcesPresenter: TextResourcesPresenter,
    private val warningsUseCase: (String) -> StateFlow<ServiceAndWarningsStatus>?,
    private val firstAppointmentUseCase: AppointmentCancelUseCase,
    private val vehicle: VehicleModelUseCase

) : VehicleWarningsOrchestrator, BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope
) {
    override fun showError() {
        TODO()
    }

    override fun onBookAppointment() {
        TODO()
    }

    override fun onWarningsDetails() {
        TODO()
    }

    /**
     * Yields null when the vehicle use case holds no value, which makes loadWarnings do nothing.
     */
    private fun vehicleVin(): String? = vehicle().value?.vin

    override fun onStart() {
        super.onStart()
        showTitle()
        updateAppointmentState()
        this.loadWarnings()
    }

    private fun updateAppointmentState() {
        // Any non-null result from findAppointment counts as having an appointment.
        presentable.setHasAppointment(firstAppointmentUseCase.findAppointment() != null)
    }

    private fun showTitle() {
        // When supportVocChina is set, the _cn string resource is chosen; either id is resolved to
        // text through textResourcesPresenter before it reaches the view.
        val title = if (vehicleWarningsConfiguration.supportVocChina) {
            R.string.maintenance_title_cn
        } else {
            R.string.maintenance_title
        }.let(textResourcesPresenter::getText)

        presentable.setTitle(title)
    }

    private fun loadWarnings() {
        // If either the VIN or the status flow is null, showWarnings is never called on this
        // start.
        vehicleVin()?.let { vin ->
            warningsUseCase(vin)?.let { statusFlow ->
                presentable.showWarnings(statusFlow.value)
            }
        }
    }
}
