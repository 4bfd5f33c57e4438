/*
 * Fetches the selected vehicle's appointment list, keeps only appointments starting after the
 * current UTC time, sorts them by start time and publishes them through LiveData. Failures publish
 * an error type string instead. fetchUpcomingServices runs the request in viewModelScope and
 * switches to the main dispatcher before updating either LiveData, passing successful data through
 * getUpcomingAppointments, which chains filterUpcoming and then sortByStartDate. The nested view
 * state is a data-binding observable whose updateSummary derives an empty flag, a title and a
 * subtitle from whatever list it is given.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import bindings.BR
import com.galrebex.mvpvm.BaseViewData
import cache.AppointmentListCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogProvider
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import se.evtanor.vcc.servicebooking.StringRes
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DealerServicesDataManager
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.TimePresenter
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import se.evtanor.vcc.servicebooking.utils.MutableLiveValue

class UpcomingServicesViewModel(
        private val dataManager: DealerServicesDataManager,
        dsbUserRepository: DsbUserRepository,
        private val appointmentListCache: AppointmentListCache,
        val timePresenter: TimePresenter,
        val textResourcesPresenter: TextResourcesPresenter,
        val feature: Feature
) : BaseViewData() {

    /**
     * Read once at construction, so a vehicle selected later is not seen here; a null value makes
     * every fetch report NO_VEHICLE_VIN.
     */
    val vehicle: VehicleModel? = dsbUserRepository.getSelectedVehicle().value
    val viewState: UpcomingServicesViewState = UpcomingServicesViewState(timePresenter, textResourcesPresenter)
    private val appointmentsLiveData = MutableLiveValue<List<AppointmentModel>>()
    val appointments: LiveData<List<AppointmentModel>>
        get() = appointmentsLiveData
    private val errorLiveData = MutableLiveValue<String>()
    val error: LiveData<String>
        get() = errorLiveData

    fun fetchUpcomingServices() {
        // Without a vehicle or a vin, no coroutine is launched and the run branch publishes the
        // error right away.
        vehicle?.vin?.let { vin ->
            viewModelScope.launch {
                try {
                    val result: DataResult<List<AppointmentModel>, ProblemModel> = dataManager.getAppointmentList(vin)
                    withContext(Dispatchers.Main) {
                        // Success publishes the filtered, sorted list and DataResultFailure
                        // publishes its error type; any other result leaves both LiveData values
                        // unchanged.
                        if (result is DataResult.Success) {
                            appointmentsLiveData.update(getUpcomingAppointments(result.data))
                        } else if (result is DataResult.DataResultFailure) {
                            errorLiveData.update(result.error.type)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val errorMessage = "Unable to get all appointments: ${e.message}"
                    (AppointmentDetailsViewModel::class.java.simpleName).let {
                        LogProvider.logger().error(it, errorMessage)
                    }
                    // Any exception from the request or the updates is reduced to this generic
                    // type, so observers never see the exception message.
                    errorLiveData.update("TYPE_UNKNOWN")
                }
            }
        } ?: run {
            errorLiveData.update("NO_VEHICLE_VIN")
        }
    }

    /**
     * A null start time counts as not upcoming, and isAfter is strict. For example, at 10:00 UTC,
     * appointments at 09:00, 10:00, 11:00 and null keep only 11:00.
     */
    fun filterUpcoming(appointments: List<AppointmentModel>): List<AppointmentModel> =
            appointments
                    .filter { it.startDateTimeUtc?.isAfter(DateTime.now(DateTimeZone.UTC)) ?: false }

    fun getUpcomingAppointments(appointments: List<AppointmentModel>): List<AppointmentModel> =
            sortByStartDate(filterUpcoming(appointments))


    fun cacheAppointment(appointmentModel: AppointmentModel) {
        appointmentListCache.putAppointment(appointmentModel)
    }

    /**
     * compareValues puts nulls first, though none remain after filterUpcoming. sortedWith is
     * stable, so 12:00, 11:00, 11:00 becomes 11:00, 11:00, 12:00 with the tied pair in input
     * order.
     */
    fun sortByStartDate(appointments: List<AppointmentModel>): List<AppointmentModel> =
            appointments.sortedWith(Comparator { a1, a2 ->
                compareValues(a1.startDateTimeUtc, a2.startDateTimeUtc)
            })

    class UpcomingServicesViewState(
            private val timePresenter: TimePresenter,
            private val textResourcesPresenter: TextResourcesPresenter
    ) : BaseObservable() {

        @get:Bindable
        val appointments: List<AppointmentModel> = listOf()

        // Each setter notifies its BR id so bound views refresh; the isEmpty property is published
        // under BR.empty.
        @get:Bindable
        var title: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.title)
            }

        @get:Bindable
        var subtitle: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.subtitle)
            }

        @get:Bindable
        var isEmpty: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.empty)
            }

        // A null or empty list sets isEmpty and falls back to the generic service title and the
        // no-scheduled-service subtitle. Otherwise only the first element is used, so it is the
        // earliest appointment only if the caller passes a sorted list.
        fun updateSummary(appointments: List<AppointmentModel>?) {
            isEmpty = appointments == null || appointments.isEmpty()
            title = appointments?.firstOrNull()?.let {
                textResourcesPresenter.getText(StringRes.Localizable_remoteNotification_serviceBooking_upcoming_service_reminder_title)
            } ?: textResourcesPresenter.getText(StringRes.serviceBooking_service)
            subtitle =
                    appointments?.firstOrNull()?.let {
                        // scheduledTime is destructured into date and time, and the dealer time
                        // zone is passed through even when it is null.
                        val (date, time) = it.scheduledTime
                        timePresenter.getAppointmentDateText(date, time, it.dealer?.dealerTimeZone, showRelative = true)

                    }
                            ?: textResourcesPresenter.getText(StringRes.serviceBooking_upcoming_services_no_scheduled_service)

        }
    }
}
