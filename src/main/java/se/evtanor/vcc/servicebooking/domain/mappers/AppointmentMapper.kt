/*
 * Converts an xtime API Appointment into the domain AppointmentModel. Nested dealer, services,
 * customer and service package are handed to the injected mappers. Each nested object is mapped
 * only when present, and absent ones stay null, except services. Time slot strings are parsed
 * through DealerUrlHelper.parseDateTime.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

import app.core.common.utils.helpers.DealerUrlHelper
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Appointment
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Dealer
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerService
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerServicePackage
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Person
import se.evtanor.vcc.servicebooking.domain.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.DealerServicePackageModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper
import se.evtanor.vcc.servicebooking.domain.PersonModel
import se.evtanor.vcc.servicebooking.domain.ServiceModel

class AppointmentMapper(
    private val dealerMapper: ModelMapper<Dealer, DealerModel>,
    private val serviceMapper: ModelMapper<DealerService, ServiceModel>,
    private val personMapper: ModelMapper<Person, PersonModel>,
    private val dealerServicePackageMapper: ModelMapper<DealerServicePackage, DealerServicePackageModel>
) : ModelMapper<Appointment, AppointmentModel> {

    /**
     * A null services list becomes an empty list rather than null, so callers can iterate without
     * a null check; the API order is kept.
     */
    override fun map(from: Appointment): AppointmentModel {
        val services = mutableListOf<ServiceModel>()
        from.services?.forEach {
            val mapped = serviceMapper.map(it)
            services.add(mapped)
        }

        // Start and end are parsed separately, so a time slot with only a start string gives a
        // non-null timeSlotStart and a null timeSlotEnd.
        return AppointmentModel(
            id = from.id,
            vin = from.vin,
            customer = from.customer?.let { personMapper.map(it) },
            dealer = from.dealer?.let { dealerMapper.map(it) },
            services = services,
            transportMode = from.transportMode,
            timeSlotStart = from.timeSlot?.startDateTime?.let { DealerUrlHelper.parseDateTime(it) },
            timeSlotEnd = from.timeSlot?.endDateTime?.let { DealerUrlHelper.parseDateTime(it) },
            customerComment = from.customerComment,
            servicePackage = from.servicePackage?.let { dealerServicePackageMapper.map(it) }
        )
    }
}
