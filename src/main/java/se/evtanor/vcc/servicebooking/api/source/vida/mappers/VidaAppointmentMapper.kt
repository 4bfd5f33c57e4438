/*
 * Builds an AppointmentModel from an appointment query result in two ways that differ only in how
 * the first time slot's start and end become times. map hands the raw strings to the Joda DateTime
 * constructor. mapForAdapter parses them with DealerUrlHelper and leaves a time null when the slot
 * or the value is missing. Both use the same dealer and service conversion, and any time slots
 * after the first are ignored.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import graphql.query.api.AppointmentQuery
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper
import se.evtanor.vcc.servicebooking.domain.ServiceModel
import tools.app.android.lib.helpers.DealerUrlHelper

class VidaAppointmentMapper : ModelMapper<AppointmentQuery.Appointment, AppointmentModel> {
    override fun map(from: AppointmentQuery.Appointment): AppointmentModel = from.run {
        AppointmentModel(
            appointmentId = id(),
            dealer = parseDealerForAdapter(dealer()),
            services = booking()?.services()?.map { mapServiceForAdapter(it) },
            // A missing time slot yields DateTime(null), i.e. the current time.
            startTime = DateTime(timeSlots()?.firstOrNull()?.start()),
            endTime = DateTime(timeSlots()?.firstOrNull()?.end()),
            vin = booking()?.vin()
        )
    }

    /**
     * Unlike map, a missing first slot or a missing start or end gives a null time instead of a
     * DateTime.
     */
    fun mapForAdapter(from: AppointmentQuery.Appointment): AppointmentModel = from.run {
        AppointmentModel(
            appointmentId = id(),
            dealer = parseDealerForAdapter(dealer()),
            services = booking()?.services()?.map { mapServiceForAdapter(it) },
            startTime = timeSlots()?.firstOrNull()?.start()?.let { DealerUrlHelper.parseDateTime(it) },
            endTime = timeSlots()?.firstOrNull()?.end()?.let { DealerUrlHelper.parseDateTime(it) },
            vin = booking()?.vin()
        )
    }

    private fun mapServiceForAdapter(
        from: AppointmentQuery.Service
    ): ServiceModel = from.run {
        ServiceModel(
            id = id(),
            heading = name().toString(),
            preformattedDescription = "",
            showPlan = false
        )
    }

    /**
     * A null dealer still yields a DealerModel, with every field passed here set to null. Address
     * parts are joined on one line with ", ", and name, phone and time offset are not passed.
     */
    private fun parseDealerForAdapter(
        from: AppointmentQuery.Dealer?
    ): DealerModel = DealerModel(
        dealerId = from?.id(),
        dealerCode = from?.code(),
        dealerAddress = from?.address()?.joinToString(),
        dealerWebURL = from?.webUrl(),
        latitude = from?.location()?.latitude(),
        longitude = from?.location()?.longitude(),
        dealerFacilities = from?.facilities()
    )
}
