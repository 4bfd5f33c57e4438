/*
 * Booking operations for one car, mostly keyed by VIN: appointments, dealer services, additional
 * services and drop-off options. Each call suspends and returns a DataResult holding either the
 * data or a ProblemModel, so callers branch on Success versus DataResultFailure. createDataManager
 * builds the implementation over the Customer API repositories.
 */
package se.evtanor.vcc.servicebooking.datamanager

import se.evtanor.vcc.servicebooking.domain.DealerServicesResp
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

interface DataManager {
    suspend fun getUpcomingAppointments(vin: String): DataResult<List<AppointmentModel>, ProblemModel>
    suspend fun cancelAppointment(appointmentId: String): DataResult<AppointmentModel, ProblemModel>
    /**
     * Only vin, dealerId, licensePlate, dealerTimeZone, the two service lists, the contact details
     * and forNonConnectedCustomer are non-null. The time slots, comment, car year, mileage, loaner
     * flag, drop-off option and pickup location may be null. The created appointment comes back on
     * success.
     */
    suspend fun createAppointment(
        vin: String,
        dealerId: String,
        licensePlate: String,
        dealerTimeZone: String,
        serviceList: List<ServiceModel>,
        additionalServiceList: List<AdditionalServiceModel>,
        customerComment: String?,
        timeSlot: TimeSlotModel?,
        subTimeSlot: TimeSlotModel?,
        customerContactDetails: CustomerContactDetailsModel,
        carYear: Int?,
        vehicleMileage: Int?,
        loanerRequested: Boolean?,
        dropOffOption: DropOffOptionModel?,
        pickupLocation: Location?,
        forNonConnectedCustomer: Boolean
    ): DataResult<AppointmentModel, ProblemModel>
    /**
     * primaryServicesList holds the primary services already chosen, so the result is tied to that
     * selection as well as to the vehicle and retailer.
     */
    suspend fun getAdditionalServices(
        vehicleVin: String,
        retailerId: String,
        primaryServicesList: List<ServiceModel>
    ): DataResult<List<AdditionalServiceModel>, ProblemModel>
    suspend fun getAllAppointments(vin: String): DataResult<List<AppointmentModel>, ProblemModel>
    suspend fun getDealerServices(
        dealerId: String,
        vin: String,
        mileage: Int
    ): DataResult<DealerServicesResp, ProblemModel>
    /**
     * Drop-off options depend on the chosen primary services as well as on the car and dealer.
     */
    suspend fun getDropOffOptions(
        vin: String,
        dealerId: String,
        primaryServicesList: List<ServiceModel>
    ): DataResult<List<DropOffOptionModel>, ProblemModel>
}
