/*
 * Runs the vehicle warnings screen. When the screen starts, it clears the content text, shows or
 * hides the appointment element, and subscribes to the maintenance status for the selected
 * vehicle's VIN. Every update is pushed to the presentable. Navigation and the view coroutine
 * scope are handed to BaseViewOrchestrator.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.servicebooking.domain.usecases.appointments.BookingsQuery
import com.galrebex.servicebooking.strings.utils.presenter.TextResourcesPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.maintenance.model.MaintenanceStatus
import vehicles.VehicleFlowWrapper

internal class VehicleWarningsOrchestrator(
  private val presentable: VehicleWarningsContract.Updater,
  private val navigation: WarningsNavigation,
  private val analytics: VehicleWarningsScreen,
  viewCoroutineScope: CoroutineScope,
  private val supportsServiceHistory: HasConfigurationChecker,
  private val textResourcesPresenter: TextResourcesPresenter,
  private val warningsUseCase: (String) -> Flow<MaintenanceStatus>,
  private val firstAppointmentUseCase: BookingsQuery,
  private val vehicle: VehicleFlowWrapper,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), VehicleWarningsPresenter {

  /**
   * Yields null when the wrapper has no current vehicle or that vehicle has no VIN.
   */
  private fun currentVin() = vehicle().value?.vin?.value

  /**
   * The base onStart runs first. Then the title is reset, the appointment state is set and the
   * warnings subscription begins, in that order.
   */
  override fun onStart() {
    super.onStart()
    resetTitle()
    updateAppointmentState()
    loadWarnings()
  }

  fun updateAppointmentState() {
    // Visible only when the query's result has a non-null first element. An empty result hides the
    // element.
    return presentable.setVisible(firstAppointmentUseCase().firstOrNull() != null)
  }

  fun loadWarnings() {
    val vin = currentVin()

    // With no VIN, no warnings request is made. Each status the car reports replaces the list.
    if (vin != null) {
      // Only ServiceAndWarningsState values reach the view. Any other MaintenanceStatus is
      // skipped, so the status already shown stays in place.
      warningsUseCase(vin).observe { maintenance ->
        if (maintenance is MaintenanceStatus.ServiceAndWarningsState) {
          presentable.setStatus(maintenance.status)
        }
      }
    }
  }

  fun resetTitle() {
    presentable.setContent("")
  }

  override fun onServiceHistoryClicked() {
    TODO()
  }

  override fun onRetry() {
    TODO()
  }

  override fun onDismiss() {
    TODO()
  }
}
