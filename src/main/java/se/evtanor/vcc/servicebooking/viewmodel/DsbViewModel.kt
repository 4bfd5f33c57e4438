/*
 * A ViewModel for service booking that serves the appointment list and preferred dealer, routes
 * push notifications and deep-link URIs, and refreshes connected appointments. While the
 * service-unavailable use case returns true, the appointment list is empty and the by-id lookup
 * returns null. Each push handler first sets an auto-navigation target through the navigation use
 * case, then runs the caller's navigation callback on the Main dispatcher. Single-click booking
 * gates both URI parameter loading and whether booking preparation waits on the preparer.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import booking.usecases.BookingReadyWaiter
import booking.usecases.InputHandler
import com.galrebex.service.booking.ui.navigation.autonavi.UntilNavigation
import com.galrebex.servicebooking.domain.types.StateVariant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.Push
import se.evtanor.vcc.servicebooking.usecase.ConnectedUserAppointmentListUseCase
import se.evtanor.vcc.servicebooking.usecase.ConnectedUserAppointmentsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentCancelUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.SaveSelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.UserPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.features.BookingCreationFeedbackEnabledUseCase
import se.evtanor.vcc.servicebooking.usecase.features.ServiceBookingUnavailableUseCase
import se.evtanor.vcc.servicebooking.usecase.features.SingleClickBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.notifications.OnPushNotificationUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.UpdateMileageAndPositionUseCase

class DsbViewModel internal constructor(
  private val dsbUserRepository: DsbUserRepository,
  private val fetchAvailableAppointmentsUseCase: ConnectedUserAppointmentsUseCase,
  private val firstAvailableAppointmentsUseCase: AppointmentCancelUseCase,
  private val fetchedAppointmentListUseCase: ConnectedUserAppointmentListUseCase,
  private val onPushNotificationUseCase: OnPushNotificationUseCase,
  private val saveSelectedAppointmentUseCase: SaveSelectedAppointmentUseCase,
  private val activateAutoNavigationUseCase: UntilNavigation,
  private val updateMileageAndPositionUseCase: UpdateMileageAndPositionUseCase,
  private val prepareBookingUseCase: BookingReadyWaiter,
  private val loadParamsForPrepareBookingUseCase: InputHandler,
  private val bookingCreationFeedbackEnabledUseCase: BookingCreationFeedbackEnabledUseCase,
  private val serviceBookingUnavailableUseCase: ServiceBookingUnavailableUseCase,
  private val singleClickBookingUseCase: SingleClickBookingUseCase,
  private val userPreferredDealerUseCase: UserPreferredDealerUseCase,
  private val serviceBookingSharedPrefs: ServiceBookingSharedPrefs,
) : ViewModel(), KoinComponent {

  /**
   * Recomputed on every access. It drops appointments whose status is "completed", then empties
   * the whole result if service booking is unavailable. For example, three appointments with one
   * completed give two, or none when unavailable.
   */
  val getAppointmentList: List<AppointmentModel>
    get() = fetchedAppointmentListUseCase().value.filterNotCompleted().filterIfServiceUnavailable()

  val getPreferredDealer: DealerModel?
    get() = userPreferredDealerUseCase()

  /**
   * Returns null while service booking is unavailable; otherwise the id is passed unchanged to the
   * lookup use case.
   */
  fun getAppointmentById(id: String) =
    if (serviceBookingUnavailableUseCase()) {
      null
    } else {
      firstAvailableAppointmentsUseCase(id)
    }

  /**
   * Returns false when the vehicle flow holds no value yet.
   */
  fun isVehicleNonConnected(): Boolean = dsbUserRepository.vehicleFlow.value?.isNonConnected ?: false

  private fun List<AppointmentModel>.filterNotCompleted(): List<AppointmentModel> =
    filter { !it.isCompletedStatus }

  /**
   * This is all-or-nothing: the whole list is replaced, not filtered item by item.
   */
  private fun List<AppointmentModel>.filterIfServiceUnavailable(): List<AppointmentModel> {
    if (serviceBookingUnavailableUseCase()) {
      return emptyList()
    }
    return this
  }

  /**
   * Uses an exact, case-sensitive match, so "Completed" does not count as completed.
   */
  private val AppointmentModel.isCompletedStatus: Boolean
    get() = status == "completed"

  private suspend fun handleAppointmentReminder(
    push: Push.AppointmentReminder,
    navigationAction: () -> Unit,
  ) {
    // Searches the filtered list. If the reminder points at a completed appointment, or booking is
    // unavailable, nothing is saved, no navigation target is set and the callback never runs.
    getAppointmentList.firstOrNull { it.id == push.appointmentId }?.let {
      // The appointment is saved before the navigation target is set, and the callback runs last.
      saveSelectedAppointmentUseCase.save(it)
      activateAutoNavigationUseCase.navigateUntil(StateVariant.FirstVariant)
      withContext(Dispatchers.Main) { navigationAction() }
    }
  }

  /**
   * Unlike a reminder, no appointment is saved; only the ThirdVariant target is set before the
   * callback.
   */
  private suspend fun handleAppointmentCreation(navigationAction: () -> Unit) {
    activateAutoNavigationUseCase.navigateUntil(StateVariant.ThirdVariant)
    withContext(Dispatchers.Main) { navigationAction() }
  }

  /**
   * Sets the SecondVariant target, then runs the callback on Main.
   */
  private suspend fun handleCancelledAppointment(navigationAction: () -> Unit) {
    activateAutoNavigationUseCase.navigateUntil(StateVariant.SecondVariant)
    withContext(Dispatchers.Main) { navigationAction() }
  }

  /**
   * Collection runs in viewModelScope, so it stops when the ViewModel is cleared. A null flow
   * gives a job that ends at once. Each emitted value, null included, reaches the callback on
   * Main.
   */
  fun <V> handleVehicleFlow(flow: Flow<V?>?, collectedData: (V?) -> Unit) =
    viewModelScope.launch {
      flow?.collect { vehicleData ->
        withContext(Dispatchers.Main) { collectedData(vehicleData) }
      }
    }

  /**
   * When the feedback feature is off, the action never runs. No delay is applied here.
   */
  fun launchFeedbackScreenWithDelayIfProceed(action: () -> Unit) {
    if (bookingCreationFeedbackEnabledUseCase()) {
      viewModelScope.launch { withContext(Dispatchers.Main) { action() } }
    }
  }

  fun onPushNotificationReceived(navigationAction: () -> Unit) {
    // Runs on IO and waits 500 ms before asking the use case for the push. Empty pushes are
    // ignored.
    viewModelScope.launch(Dispatchers.IO) {
      delay(500)
      onPushNotificationUseCase.onPushNotification { push ->
        when (push) {
          is Push.AppointmentReminder -> handleAppointmentReminder(push, navigationAction)
          is Push.CreateAppointment -> handleAppointmentCreation(navigationAction)
          is Push.CancelledAppointment -> handleCancelledAppointment(navigationAction)
          is Push.Empty -> Unit
        }
      }
    }
  }

  fun onUriReceived(uri: Uri) {
    // Only acts when single-click booking is on. A URI without a query string is ignored, and the
    // raw query string is passed whole.
    if (singleClickBookingUseCase()) {
      uri.query?.let { statesObject -> loadParamsForPrepareBookingUseCase(statesObject) }
    }
  }

  fun shouldPrepareBooking(onBookingPrepared: () -> Unit) {
    viewModelScope.launch {
      // With single-click on, the callback runs whenever the preparer signals readiness, on
      // whatever thread that happens. Otherwise it is run on Main at once.
      if (singleClickBookingUseCase()) {
        prepareBookingUseCase.awaitBookingReady { onBookingPrepared() }
      } else {
        withContext(Dispatchers.Main) { onBookingPrepared() }
      }
    }
  }

  /**
   * Each call creates a new LiveData and starts a fresh fetch.
   */
  fun getConnectedAppointmentList(): LiveData<Boolean> = updateConnectedAppointmentList()

  fun updateConnectedAppointmentList(): LiveData<Boolean> {
    val liveData = MutableLiveData<Boolean>()

    // Without a VIN, the returned LiveData never receives a value, so observers see no update at
    // all.
    val vin = dsbUserRepository.vin ?: return liveData

    viewModelScope
      .launch {
        // Posts true on success and false on failure. The value arrives asynchronously after this
        // method has returned the LiveData.
        fetchAvailableAppointmentsUseCase(vin)
          .onSuccess {
            withContext(Dispatchers.Main) { liveData.postValue(true) }
          }
          .onFailure {
            withContext(Dispatchers.Main) { liveData.postValue(false) }
            val message = "ConnectedUserAppointments error :: ${it.localizedMessage}"
          }
      }

    return liveData
  }

  /**
   * Stores whether service booking push notifications (the Reminders channel) are allowed.
   */
  fun setRemindersEnabled(enabled: Boolean) {
    serviceBookingSharedPrefs.isServiceBookingPushNotificationsAllowed = enabled
  }

  fun updateMileageAndPosition(mileage: Long, position: Coordinates) {
    // toInt keeps only the low 32 bits, so mileage above Int.MAX_VALUE does not reach the use case
    // unchanged.
    updateMileageAndPositionUseCase.update(mileage.toInt(), position)
  }
}
