/*
 * Loads booking data for the main screen and posts each kind of result to its own MutableLiveData
 * from viewModelScope coroutines, which stop when the ViewModel is cleared. The VIN comes from the
 * selected vehicle in userRepository, the valet dealer and services from appointmentRepository,
 * and luxe details from luxeAppointmentCache. Fetches that return LiveData return the field they
 * fill, so the value arrives later. The appointment list is posted filtered to future starts and
 * sorted by start, and a successful cancellation reposts it without that entry.
 */
package se.evtanor.vcc.servicebooking.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.core.component.KoinComponent

import se.evtanor.vcc.servicebooking.api.source.luxe.model.Request

import app.base.shared.booking.Resource
import app.base.shared.booking.appointment.PostNotificationDependency
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import app.base.shared.booking.data.DataManager
import app.base.shared.booking.data.ServiceBookingRemoteSource
import app.base.shared.booking.data.timeslots.TimeSlotsDataManager
import app.base.shared.booking.data.timeslots.TimeSlotsLuxeDataManager
import app.base.shared.booking.data.timeslots.TimeSlotsValetDataManager
import cache.LuxeAppointmentCache
import app.base.shared.booking.repository.AppointmentsRepository
import se.evtanor.vcc.servicebooking.utils.NavigationHelper
import app.base.shared.booking.util.lastDayOfMonth
import app.base.shared.booking.util.toDateString
import app.base.shared.platform.logging.AppLogger

class MainActivityViewModel(internal val dataManager: DataManager,
                            internal val timeSlotsDataManager: TimeSlotsDataManager,
                            internal val timeSlotsValetDataManager: TimeSlotsValetDataManager,
                            internal val timeSlotsLuxeDataManager: TimeSlotsLuxeDataManager,
                            internal val feature: Feature,
                            internal val coreModuleBusAdapter: CoreModuleBusAdapter,
                            private val userRepository: ServiceBookingRemoteSource,
                            internal val appointmentRepository: PostNotificationDependency,
                            private val navigationHelper: NavigationHelper,
                            private val luxeAppointmentCache: LuxeAppointmentCache) : ViewModel(), KoinComponent {

    /**
     * Tracks only the fetchAvailableTimeSlots collection, so a new request cancels the old one and
     * a slower, older month cannot overwrite a newer one; valet and luxe collections are not
     * tracked.
     */
    private var timeSlotCurrentJob: Job? = null

    val serviceMaintenanceLiveData = MutableLiveData<DataResult<MutableList<ServiceModel>, String>>()
    val additionalServicesLiveData = MutableLiveData<DataResult<MutableList<AdditionalServiceModel>, String>>()
    /**
     * Each value pairs the requested start DateTime with the manager's result, a String-keyed map
     * of slot lists or a ProblemModel, plus a Boolean the manager supplies; the next two fields
     * share this shape.
     */
    val timeSlotsLiveData = MutableLiveData<Pair<DateTime, Pair<DataResult<HashMap<String, MutableList<TimeSlotModel>>, ProblemModel>, Boolean>>>()
    val timeSlotsValetLiveData = MutableLiveData<Pair<DateTime, Pair<DataResult<HashMap<String, MutableList<TimeSlotModel>>, ProblemModel>, Boolean>>>()
    val timeSlotsLuxeDeliveryLiveData = MutableLiveData<Pair<DateTime, Pair<DataResult<HashMap<String, MutableList<TimeSlotModel>>, ProblemModel>, Boolean>>>()
    val dropOffOptionsLiveData = MutableLiveData<DataResult<MutableList<DropOffOptionModel>, ProblemModel>>()
    val allAppointmentsResultLiveData = MutableLiveData<Resource<List<AppointmentModel>, String>>()
    var receivedAppointmentList: List<AppointmentModel> = emptyList()
    val appointmentCancelled = MutableLiveData<Resource<AppointmentModel, ProblemModel?>>()
    private val _newSelectedDealerLiveData = MutableLiveData<DealerModel>()
    val newSelectedDealerLiveData: LiveData<DealerModel>
        get() = _newSelectedDealerLiveData

    /**
     * NO_VEHICLE_VIN is posted synchronously both when no vehicle is selected and when its vin is
     * null, since the inner let then yields null and the elvis runs; with a VIN the launched Job
     * is non-null and the elvis is skipped.
     */
    fun fetchAppointments(): LiveData<Resource<List<AppointmentModel>, String>> {
        userRepository.selectedVehicle().value?.let { vehicle ->
            vehicle.vin?.let { vin ->
                viewModelScope.launch {
                    val result = dataManager.getAppointments(vin)
                    // A null result leaves the LiveData unchanged; any failure becomes
                    // NO_APPOINTMENTS without its detail.
                    result?.also {
                        when (it) {
                            is DataResult.Success -> allAppointmentsResultLiveData.setValue(Resource.ViewStateSuccess(filteredAndSortedList(it.data)))
                            is DataResult.DataResultFailure -> allAppointmentsResultLiveData.setValue(Resource.ViewStateError("NO_APPOINTMENTS"))
                        }
                    }
                }
            }
        } ?: allAppointmentsResultLiveData.setValue(Resource.ViewStateError("NO_VEHICLE_VIN"))

        return allAppointmentsResultLiveData
    }

    /**
     * Asks for slots from the given day through the last day of its month, both as date strings; a
     * start on the 12th covers the 12th to month end. Without a VIN nothing is requested or
     * posted.
     */
    fun fetchAvailableTimeSlots(forDealerId: String, withServiceList: MutableList<ServiceModel>, withStartingDateTime: DateTime) {
        val startDate = withStartingDateTime.toDateString()
        val endDate = withStartingDateTime.lastDayOfMonth().toDateString()
        userRepository.selectedVehicle().value?.vin?.let { vin ->
            if (timeSlotCurrentJob?.isActive == true) {
                timeSlotCurrentJob?.cancel()
            }
            timeSlotCurrentJob = viewModelScope.launch {
                // Express sessions use getExpressTimeSlots; each emission of either flow replaces
                // the value, paired with the same start.
                when (feature.isExpressSession()) {
                    true -> timeSlotsDataManager.getExpressTimeSlots(vin, forDealerId, withServiceList, startDate, endDate).collect {
                        timeSlotsLiveData.setValue(Pair(withStartingDateTime, it))
                    }
                    else -> timeSlotsDataManager.getTimeSlots(vin, forDealerId, withServiceList, startDate, endDate).collect {
                        timeSlotsLiveData.setValue(Pair(withStartingDateTime, it))
                    }
                }
            }
        }
    }

    /**
     * Range bounds use DateTime.toString, so they carry the full timestamp, unlike the date
     * strings above. A valet session, VIN, dealer id, at least one service and a drop-off option
     * must all be present, or nothing is requested or posted.
     */
    fun fetchAvailableTimeSlotsValet(withDropoffOption: DropOffOptionModel?, withStartingDateTime: DateTime) {
        val startDate = withStartingDateTime.toString()
        val endDate = withStartingDateTime.lastDayOfMonth().toString()
        val vin = userRepository.selectedVehicle().value?.vin
        val dealerId = appointmentRepository.selectedDealer().value?.id
        val serviceList = appointmentRepository.selectedServices().value

        if (feature.isValetSession() && vin != null && dealerId != null && serviceList.isNotEmpty() && withDropoffOption != null) {
            viewModelScope.launch {
                // IS_VALET_V2 picks the dedicated valet manager; otherwise the general time-slot
                // manager serves valet slots.
                when (BuildConfig.IS_VALET_V2) {
                    true -> timeSlotsValetDataManager.getTimeSlots(vin, dealerId, startDate, endDate, withDropoffOption, serviceList).collect {
                        timeSlotsValetLiveData.setValue(Pair(withStartingDateTime, it))
                    }
                    else -> timeSlotsDataManager.getValetTimeSlots(vin, dealerId, startDate, endDate, withDropoffOption, serviceList).collect {
                        timeSlotsValetLiveData.setValue(Pair(withStartingDateTime, it))
                    }
                }
            }
        }
    }

    fun fetchDropOffOptions(vehicleVin: String, dealerId: String) {
        viewModelScope.launch {
            // The same build flag chooses the drop-off source; its single result is posted as is,
            // with no VIN or dealer check.
            when (BuildConfig.IS_VALET_V2) {
                true -> dropOffOptionsLiveData.setValue(timeSlotsValetDataManager.getDropOffOptions(vehicleVin, dealerId))
                else -> dropOffOptionsLiveData.setValue(timeSlotsDataManager.getDropOffOptions(vehicleVin, dealerId))
            }
        }
    }

    /**
     * The request uses the cached booking's dealership id, a fixed DRIVER_DROPOFF place and the
     * category of the first repair order's type, which is null if there are no repair orders or
     * any link is missing. Only a missing dealer id stops the request.
     */
    fun fetchLuxeDeliveryTimeSlots(withStartingDateTime: DateTime) {
        val startDate = withStartingDateTime.toString()
        val endDate = withStartingDateTime.lastDayOfMonth().toString()
        val booking = luxeAppointmentCache.booking.value
        val dealerId = booking?.dealership?.id
        val servicePlace = Request.Type.DRIVER_DROPOFF.type
        val serviceType = booking?.repairOrderRequests?.getOrNull(0)?.dealershipRepairOrder?.repairOrderType?.category?.category

        if (dealerId != null) {
            viewModelScope.launch {
                timeSlotsLuxeDataManager.getDeliveryTimeSlots(dealerId, startDate, endDate, servicePlace, serviceType).collect {
                    timeSlotsLuxeDeliveryLiveData.setValue(Pair(withStartingDateTime, it))
                }
            }
        }
    }

    /**
     * Until the launched call finishes, the returned LiveData still holds the previous result.
     */
    fun fetchServiceMaintenance(forDealerId: String, vehicleVin: String, vehicleMileage: Int): LiveData<DataResult<MutableList<ServiceModel>, String>> =
            viewModelScope.launch { serviceMaintenanceLiveData.setValue(dataManager.getServiceMaintenance(forDealerId, vehicleVin, vehicleMileage)) }.run {
                serviceMaintenanceLiveData
            }

    /**
     * The data manager takes the VIN before the dealer id, the reverse of this method's
     * parameters.
     */
    fun fetchAdditionalServices(forDealerId: String, vehicleVin: String):
            LiveData<DataResult<MutableList<AdditionalServiceModel>, String>> =
            viewModelScope.launch { additionalServicesLiveData.setValue(dataManager.getAdditionalServices(vehicleVin, forDealerId)) }.run {
                additionalServicesLiveData
            }

    fun cancelAppointment(appointmentId: String): LiveData<Resource<AppointmentModel, ProblemModel?>> {
        viewModelScope.launch {
            var appointmentCancelledResult: DataResult<AppointmentModel, ProblemModel>? = null
            // Keeps only the flow's last emission; if it emits nothing, the result stays null, no
            // branch matches and nothing is posted.
            userRepository.cancelAppointment(appointmentId).collect { appointmentCancelledResult = it }
            withContext(Dispatchers.Main) {
                when (appointmentCancelledResult) {
                    is DataResult.Success -> {
                        // The list is reposted without the entry before success is posted, so
                        // observers of the success see it already gone.
                        clearAppointment(appointmentId)
                        appointmentCancelled.setValue(Resource.ViewStateSuccess((appointmentCancelledResult as DataResult.Success).data))
                    }
                    is DataResult.DataResultFailure -> {
                        // Logs the failure detail, then posts the ProblemModel itself as the
                        // error.
                        AppLogger.logger().error(AppointmentsRepository::class.java.simpleName,
                                "Unable to cancel appointment: ${(appointmentCancelledResult as DataResult.DataResultFailure).error.detail}")
                        appointmentCancelled.setValue(Resource.ViewStateError((appointmentCancelledResult as DataResult.DataResultFailure).error))
                    }
                }
            }
        }
        return appointmentCancelled
    }

    /**
     * True only for the same ids in the same order: [a, b] against [b, a] fails at index 0, and
     * two empty lists match.
     */
    internal fun sameAppointmentListThan(thisList: List<AppointmentModel>, list: List<AppointmentModel>): Boolean {
        if (thisList.size != list.size) return false
        thisList.forEachIndexed { index, appointmentModel ->
            if (appointmentModel.id != list[index].id) return false
        }
        return true
    }

    /**
     * Does nothing unless a success value is posted; the remaining list is filtered and sorted
     * again before reposting.
     */
    internal fun clearAppointment(appointmentId: String) {
        getAppointments()?.filter { it.id != appointmentId }?.toMutableList()
                ?.let { allAppointmentsResultLiveData.setValue(Resource.ViewStateSuccess(filteredAndSortedList(it.toList()))) }
    }

    fun setNewSelectedDealer(newDealer: DealerModel) = _newSelectedDealerLiveData.setValue(newDealer)

    /**
     * These three set, clear and read the cancellation-performed flag held by navigationHelper.
     */
    fun setSoldaZaResult() = navigationHelper.setCancellationPerformed(true)

    fun resetSoldaZaResult() = navigationHelper.setCancellationPerformed(false)

    fun isSoldaZaPerformed() = navigationHelper.isCancellationPerformed()

    /**
     * Runs action on the main thread after one second only when feedback is enabled; clearing the
     * ViewModel during the delay cancels it.
     */
    fun launchFeedbackScreenWithDelayIfProceed(action: () -> Unit) {
        if (feature.isFeedbackEnabled()) {
            viewModelScope.launch {
                delay(1000)
                withContext(Dispatchers.Main) { action() }
            }
        }
    }

    /**
     * Keeps starts strictly after the current UTC time; a null start counts as past and is
     * dropped.
     */
    fun filterPastAppointments(appointments: List<AppointmentModel>): List<AppointmentModel> =
            appointments.filter { it.startDateTimeUtc?.isAfter(DateTime.now(DateTimeZone.UTC)) ?: false }

    /**
     * Re-filtering drops appointments whose start passed since posting; null when nothing or a
     * non-success is posted.
     */
    fun getAppointments(): List<AppointmentModel>? =
            allAppointmentsResultLiveData.value?.run {
                when (this) {
                    is Resource.ViewStateSuccess -> filteredAndSortedList(this.data)
                    else -> null
                }
            }

    fun filteredAndSortedList(appointments: List<AppointmentModel>) = sortListByDate(filterPastAppointments(appointments))

    /**
     * sortedBy keeps equal starts in their original order.
     */
    fun sortListByDate(appointments: List<AppointmentModel>) = appointments.sortedBy { it.startDateTimeUtc }
}
