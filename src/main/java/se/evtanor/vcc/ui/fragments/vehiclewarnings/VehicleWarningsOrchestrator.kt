package se.evtanor.vcc.ui.fragments.vehiclewarnings

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.servicebooking.domain.usecases.appointments.GetBookingByIdUseCase
import com.galrebex.servicebooking.strings.utils.presenter.TextResourcesPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.maintenance.model.MaintenanceStatus
import vehicles.VehicleFlowWrapper

class VehicleWarningsOrchestrator(
  private val presentable: VehicleWarningsContract.Presentable,
  private val navigation: WarningsNavigation,
  private val analytics: VehicleWarningsScreen,
  viewCoroutineScope: CoroutineScope,
  private val supportsServiceHistory: HasConfigurationChecker,
  private val textResourcesPresenter: TextResourcesPresenter,
  private val warningsUseCase: (String) -> Flow<MaintenanceStatus>,
  private val firstAppointmentUseCase: GetBookingByIdUseCase,
  private val vehicle: VehicleFlowWrapper,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), VehicleWarningsPresenter {

  /**
   * Null until a vehicle with a VIN is present.
   */
  private fun currentVin() = vehicle().value?.vin

  /**
   * super.onStart runs first. The title is then cleared and appointment visibility set before
   * warnings are requested.
   */
  override fun onStart() {
    super.onStart()
    resetTitle()
    updateAppointmentState()
    loadWarnings()
  }

  fun updateAppointmentState() {
    // Visible only when a first appointment exists.
    return presentable.setVisible(firstAppointmentUseCase.getFirstAppointment() != null)
  }

  fun loadWarnings() {
    val vin = currentVin()

    // With no VIN, no warnings request is made.
    if (vin != null) {
      warningsUseCase(vin)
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
