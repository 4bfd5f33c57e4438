/*
 * Adapts the xtime dealer and appointment sources to the DataManager interface by turning each raw
 * source result into a DataResult. Most methods follow the same path: call dealerDataSource or
 * dataSource, check whether the response carries a result, log it, then map it to domain models
 * through the injected mappers. If there is no result, the source's problem is mapped instead, and
 * an empty ProblemModel is used when no problem was given, so a caller always gets either a
 * Success or a DataResultFailure. Rescheduling, drop-off options and additional services return a
 * fixed TYPE_FEATURE_NOT_YET_IMPLEMENTED failure without calling any source. The class holds no
 * state beyond its constructor dependencies, so its methods can be called in any order.
 */
package se.evtanor.vcc.servicebooking.datamanager.xtime

import se.evtanor.vcc.servicebooking.api.source.luxe.model.Location
import se.evtanor.vcc.servicebooking.api.source.xtime.DataSource
import se.evtanor.vcc.servicebooking.api.source.xtime.DealerDataSource
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Appointment
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Dealer
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerCapabilities
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerService
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.domain.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.DealerCapabilitiesModel
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.DealerServicesResp
import se.evtanor.vcc.servicebooking.domain.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.ServiceModel
import se.evtanor.vcc.servicebooking.domain.TimeSlotModel
import t.a.a.h1.f.AppLogger
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import t.a.a.l1.p3.DataManager
import t.a.a.l1.v3.AppointmentMapper

/**
 * dataSource handles appointment calls and dealerDataSource handles dealer calls; each mapper sits
 * behind Lazy and is read through value only when a response actually needs mapping.
 */
class ServiceBookingDataManager(
        private val dataSource: DataSource,
        private val dealerDataSource: DealerDataSource,
        private val appointmentMapper: Lazy<ModelMapper<Appointment, AppointmentModel>>,
        private val dealerMapper: Lazy<ModelMapper<Dealer, DealerModel>>,
        private val problemMapper: Lazy<ModelMapper<Problem, ProblemModel>>,
        private val serviceMapper: Lazy<ModelMapper<DealerService, ServiceModel>>,
        private val dealerCapabilitiesMapper: Lazy<ModelMapper<DealerCapabilities, DealerCapabilitiesModel>>
): DataManager {

    suspend fun getListOfDealers(
            latitude: Double,
            longitude: Double,
            maxDistance: Int,
            maxCount: Int,
            page: Int,
            filterArgs: String
    ): DataResult<List<DealerModel>, ProblemModel> {
        // The response carries a nullable result and a nullable problem, and only result decides
        // which branch is taken, so a response with both set counts as a success.
        val result = dealerDataSource.getDealers(latitude, longitude, maxDistance, maxCount, page)
        return if (result.result != null) {
            AppLogger.debug(this::class.java.simpleName, "Dealer list successfully retrieved: ${result.result}")
            // Each Dealer is mapped one by one, keeping the order the source returned.
            DataResult.Success(result.result?.map { dealerMapper.value.map(it) } ?: emptyList())
        } else {
            AppLogger.debug(this::class.java.simpleName, "Unable to fetch dealer list : ${result.problem}")
            // When the source gives neither a result nor a problem, a default ProblemModel() still
            // produces a failure rather than a null.
            DataResult.DataResultFailure(problem = result.problem?.let { problemMapper.value.map(problem = it)}?: ProblemModel())
        }
    }

    override suspend fun getDealerServices(dealerId: String, dealerCode: String, days: Int): DataResult<DealerServicesResp, ProblemModel> {
        // Only the dealer identifiers are sent to the source here.
        val result = dealerDataSource.getDealerServicesById(dealerId, dealerCode)
        return if (result.result != null) {
            AppLogger.debug(this::class.java.simpleName, "Dealer services successfully retrieved: ${result.result}")
            // distinctBy keeps the first service of each type, so services [A type oil, B type
            // oil, C type tire] become [A, C] before mapping; the second list of the response is
            // always empty in this method.
            DataResult.Success(DealerServicesResp(result.result?.distinctBy { it.type }?.map { serviceMapper.value.map(it) } ?: emptyList(), emptyList()))
        } else {
            AppLogger.debug(this::class.java.simpleName, "Unable to retrieve dealer services: ${result.problem}")
            DataResult.DataResultFailure(problem = result.problem?.let { problemMapper.value.map(problem = it)}?: ProblemModel())
        }
    }

    override suspend fun getDealerCapabilities(dealerId: String, dealerCode: String, days: Int): DataResult<DealerCapabilitiesModel, ProblemModel> {
        val result = dealerDataSource.getDealerCapabilities(dealerId, dealerCode, days)
        return if (result.result != null) {
            AppLogger.debug(this::class.java.simpleName, "Dealer capabilities successfully retrieved: ${result.result}")
            // The !! depends on the null check just above; if the check is removed, it throws
            // instead of returning a failure.
            DataResult.Success(dealerCapabilitiesMapper.value.map(result.result!!))
        } else {
            AppLogger.debug(this::class.java.simpleName, "Unable to retrieve dealer capabilities: ${result.problem}")
            DataResult.DataResultFailure(problem = result.problem?.let { problemMapper.value.map(problem = it)}?: ProblemModel())
        }
    }

    override suspend fun createAppointment(
            dealerId: String,
            dealerCode: String,
            vin: String,
            registrationNumber: String,
            services: List<ServiceModel>,
            additionalServices: List<AdditionalServiceModel>,
            comments: String,
            timeSlot: TimeSlotModel,
            contact: CustomerContactDetailsModel,
            mileage: Int?,
            duration: Int?,
            dropOffOptionModel: DropOffOptionModel
    ): DataResult<AppointmentModel, ProblemModel> {
        // A slot without a start time cannot be booked, so it is checked before any request is
        // built.
        val startDateTime = timeSlot.startDateTime
        // The return inside run exits createAppointment itself, so no request reaches the data
        // source and the caller gets a TYPE_BAD_REQUEST failure.
        startDateTime ?:run {
           return DataResult.DataResultFailure(problem = ProblemModel(type = "TYPE_BAD_REQUEST", details = "No date time provided"))
        }
        // The dealer code, the phone and email from the contact details, and the drop-off option
        // converted by AppointmentMapper go into the request body, together with the checked start
        // time.
        val appointmentRequest = AppointmentMapper.map(dealerCode = dealerCode,
                services = services,
                dropOffOption = AppointmentMapper.getDropOffOption(dropOffOptionModel),
                timeSlot = startDateTime,
                comments = comments,
                contactPhone = contact.phoneNumber,
                contactEmail = contact.email,
                milage = mileage,
                duration = duration)
        // dealerId is passed alongside the request, while dealerCode travels inside the request.
        val result = dataSource.createAppointment(dealerId, appointmentRequest)
        return if (result.result != null) {
            AppLogger.debug(this::class.java.simpleName, "Appointment successfully created: ${result.result}")
            // The appointment returned by the source is mapped, not the request that was sent, so
            // the model reflects what the source stored.
            DataResult.Success(appointmentMapper.value.map(result.result!!))
        } else {
            AppLogger.debug(this::class.java.simpleName, "Unable to create appointment: ${result.problem}")
            DataResult.DataResultFailure(problem = result.problem?.let { problemMapper.value.map(problem = it)}?: ProblemModel())
        }
    }

    override suspend fun rescheduleAppointment(
            dealerId: String,
            dealerCode: String,
            vin: String,
            registrationNumber: String,
            services: List<ServiceModel>,
            additionalServices: List<AdditionalServiceModel>,
            comments: String,
            timeSlot: TimeSlotModel,
            newTimeSlot: TimeSlotModel,
            contact: CustomerContactDetailsModel,
            mileage: Int?,
            duration: Int?,
            sendNotification: Boolean?,
            dropOffOptionModel: DropOffOptionModel,
            departure: Location
    ): DataResult<AppointmentModel, ProblemModel> {
        // Always fails with a fixed problem type and contacts no source, whatever arguments are
        // passed.
        return DataResult.DataResultFailure(
                problem = ProblemModel(
                        type = "TYPE_FEATURE_NOT_YET_IMPLEMENTED"))
    }

    override suspend fun cancelAppointment(appointmentId: String): DataResult<AppointmentModel, ProblemModel> {
        // The source is called before the "Cancelling" message is logged, so that log line appears
        // only after the request has completed.
        val cancelledAppointmentResult = dataSource.cancelAppointment(appointmentId)
        AppLogger.debug(this::class.java.simpleName, "Cancelling appointment: $appointmentId")
        // let runs only on a non-null result; otherwise the elvis branch builds the failure from
        // the problem.
        return cancelledAppointmentResult.result?.let {
            AppLogger.debug(this::class.java.simpleName, "Appointment $appointmentId cancelled")
            DataResult.Success(appointmentMapper.value.map(it))
        } ?: DataResult.DataResultFailure(problem = cancelledAppointmentResult
                .problem
                ?.let { problemMapper.value.map(problem = it)}?: ProblemModel())
    }

    override suspend fun getAllAppointments(status: String): DataResult<List<AppointmentModel>, ProblemModel> {
        // status is passed to the source unchanged, so any filtering by status happens there.
        val appointmentsResult = dataSource.listAllAppointments(status)
        AppLogger.debug(this::class.java.simpleName, "Fetching list of appointment")
        return appointmentsResult.result?.let {
            AppLogger.debug(this::class.java.simpleName, "Received list of appointments: $it")
            // Each appointment in the list is mapped one by one; an empty list from the source is
            // still a Success with an empty list.
            DataResult.Success(it.map { appointment -> appointmentMapper.value.map(appointment) })
        } ?:
            run {
                // This failure is logged at error level, while the other methods log failures at
                // debug level.
                AppLogger.error(this::class.java.simpleName, "Fetching list of appointment failed: ${appointmentsResult.problem}")
                DataResult.DataResultFailure(problem = appointmentsResult.problem
                        ?.let {
                            problemMapper.value.map(problem = it)
                        }
                        ?: ProblemModel())
            }
    }

    override suspend fun getDropOffOptions(dealerId: String, dealerCode: String): DataResult<List<DropOffOptionModel>, ProblemModel> {
        // Returns the same fixed TYPE_FEATURE_NOT_YET_IMPLEMENTED failure as rescheduling, without
        // calling any source.
        return DataResult.DataResultFailure(
                problem = ProblemModel(
                        type = "TYPE_FEATURE_NOT_YET_IMPLEMENTED"))
    }

    override suspend fun getAdditionalServices(
            vin: String,
            modelYear: String
    ): DataResult<List<AdditionalServiceModel>, ProblemModel> {
        // Always fails with TYPE_FEATURE_NOT_YET_IMPLEMENTED; vin and modelYear are not read.
        return DataResult.DataResultFailure(
                problem = ProblemModel(
                        type = "TYPE_FEATURE_NOT_YET_IMPLEMENTED"))
    }

    override suspend fun listDropOffOptions(dealerId: String, dealerCode: String): DataResult<List<DropOffOptionModel>, ProblemModel> {
        // Gives the same fixed failure as getDropOffOptions, so callers of either method get the
        // same result.
        return DataResult.DataResultFailure(
                problem = ProblemModel(
                        type = "TYPE_FEATURE_NOT_YET_IMPLEMENTED"))
    }
}
