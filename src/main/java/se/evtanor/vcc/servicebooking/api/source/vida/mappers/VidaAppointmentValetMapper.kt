/*
 * Builds an AppointmentModel from a valet appointment query result. It adds the drop-off choice,
 * promised date, booking location and providers to the fields the plain appointment mapper fills.
 * Times come from the first time slot only and are built with the Joda DateTime constructor.
 * Private helpers map the dealer, the services, the chosen drop-off option with its sub-options,
 * and each provider.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import graphql.query.api.ValetAppointmentQuery
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper
import se.evtanor.vcc.servicebooking.domain.ProviderDetailsModel
import se.evtanor.vcc.servicebooking.domain.ServiceModel

class VidaAppointmentValetMapper : ModelMapper<ValetAppointmentQuery.Appointment, AppointmentModel> {
    override fun map(from: ValetAppointmentQuery.Appointment): AppointmentModel = from.run {
        // Latitude and longitude here come from the booking's location, not the dealer's, and only
        // the first promised date is kept.
        AppointmentModel(
            appointmentId = id(),
            dealer = parseDealer(dealer()),
            services = booking()?.services()?.map { mapService(it) },
            // A missing time slot yields DateTime(null), i.e. the current time.
            startTime = DateTime(timeSlots()?.firstOrNull()?.start()),
            endTime = DateTime(timeSlots()?.firstOrNull()?.end()),
            vin = booking()?.vin(),
            dropOffOptionModel = parseDropOffOption(booking()?.dropOffOption()),
            promisedDate = booking()?.promisedDates()?.firstOrNull(),
            latitude = booking()?.location()?.latitude(),
            longitude = booking()?.location()?.longitude(),
            providerDetails = providers()?.map { mapProviderDetails(it) }
        )
    }

    /**
     * A null dealer gives a DealerModel with all the fields passed here set to null. Address parts
     * are joined with ", " on one line, without the parent mapper's two-line layout.
     */
    private fun parseDealer(
        from: ValetAppointmentQuery.Dealer?
    ): DealerModel = DealerModel(
        dealerId = from?.id(),
        dealerCode = from?.code(),
        dealerAddress = from?.address()?.joinToString(),
        dealerWebURL = from?.webUrl(),
        latitude = from?.location()?.latitude(),
        longitude = from?.location()?.longitude(),
        dealerFacilities = from?.facilities()
    )

    private fun mapService(
        from: ValetAppointmentQuery.Service
    ): ServiceModel = from.run {
        // Services carry an empty description and never show a plan.
        ServiceModel(
            id = id(),
            heading = name().toString(),
            preformattedDescription = "",
            showPlan = false
        )
    }

    /**
     * Returns null when the booking has no drop-off option. Its sub-options map to leaves with no
     * further children.
     */
    private fun parseDropOffOption(
        from: ValetAppointmentQuery.DropOff?
    ): DropOffOptionModel? = from?.run {
        DropOffOptionModel(
            name = name(),
            id = id(),
            price = price(),
            subName = subName(),
            subDropOffOptions = subOptions()?.map { mapSubDropOffOption(it) },
            isSelected = false
        )
    }

    private fun mapSubDropOffOption(
        from: ValetAppointmentQuery.SubDropOff
    ): DropOffOptionModel = from.run {
        DropOffOptionModel(
            name = name(),
            id = id(),
            price = price(),
            subName = subName(),
            subDropOffOptions = null,
            isSelected = false
        )
    }

    /**
     * Accepts a null provider and then returns a model with a null name and a null description.
     */
    private fun mapProviderDetails(
        from: ValetAppointmentQuery.Provider?
    ): ProviderDetailsModel = ProviderDetailsModel(
        providerName = from?.name(),
        providerDescription = from?.description()
    )
}
