/*
 * Converts domain booking inputs into GraphQL input objects and sends them as one
 * CreateAppointmentValet mutation. Vehicle, time slots, customer, services, additional options,
 * and pickup and drop-off choices are each mapped separately. They are then gathered into an
 * appointment option alongside currency, dealer and language. The mutation goes through the
 * injected GraphQL wrapper and its createAppointmentValet part is returned. Exceptions from
 * sending or handling become a response instead of being thrown.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import graphql.vida.api.CreateAppointmentValetMutation
import graphql.vida.api.type.InputAppointmentOption
import graphql.vida.api.type.InputCurrency
import graphql.vida.api.type.InputCustomer
import graphql.vida.api.type.InputDropOffOption
import graphql.vida.api.type.InputVehicle

import se.evtanor.vcc.servicebooking.api.source.luxe.model.Location
import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.TimeSlot
import se.evtanor.vcc.servicebooking.api.source.vida.data.toInputAdditionalOptionList
import se.evtanor.vcc.servicebooking.api.source.vida.data.toInputPickupLocation
import se.evtanor.vcc.servicebooking.api.source.vida.data.toInputProductValetList
import se.evtanor.vcc.servicebooking.api.source.vida.data.toInputTimeSlot
import se.evtanor.vcc.servicebooking.domain.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.ServiceModel

internal class AppointmentsValetSourceImpl(
   private val graphQL: GraphQL
) : AppointmentsValetSource {

    companion object {
        /**
         * Every vehicle input is sent with this fixed brand.
         */
        private const val BRAND = "Volvo"
    }

    override suspend fun createAppointmentValet(
        vehicleVin: String,
        vehicleMileage: Int,
        licensePlate: String,
        dealerId: String,
        selectedTimeSlot: TimeSlot,
        selectedSubTimeSlot: TimeSlot,
        selectedServices: List<ServiceModel>,
        additionalServiceList: List<AdditionalServiceModel>?,
        customer: CustomerContactDetailsModel?,
        userComments: String,
        loanerRequested: Boolean?,
        dropOffOption: DropOffOptionModel?,
        pickupLocation: Location?,
        language: String,
        market: String,
        currency: String
    ): ApiSourceResp<CreateAppointmentValetMutation.CreateAppointmentValet, String> {
        val inputVehicle = InputVehicle.builder()
            .brand(BRAND)
            .vin(vehicleVin)
            .mileage(vehicleMileage)
            .licensePlate(licensePlate)
            .build()

        val visitSlot = selectedTimeSlot.toInputTimeSlot()
        val visitSubSlot = selectedSubTimeSlot.toInputTimeSlot()
        // Both slots go through the same conversion; the visit slot is placed first and the sub
        // slot second in the list sent as timeSlots.
        val slots =  listOf(visitSlot, visitSubSlot)

        // When customer is null, every field here receives null.
        val inputCustomer = InputCustomer.builder()
            .name(customer?.name)
            .surname(customer?.surname)
            .phoneNumber(customer?.phoneNumber)
            .email(customer?.email)
            .street(customer?.street)
            .city(customer?.city)
            .zip(customer?.zip)
            .build()

        val servicesProducts = selectedServices.toInputProductValetList()
        // Additional services and pickup location stay null when their inputs are null, and those
        // nulls are passed on to the option builder.
        val additionalServices = additionalServiceList?.toInputAdditionalOptionList()
        val inputPickupLocation = pickupLocation?.toInputPickupLocation()
        // When dropOffOption is null, the builder receives null for both id and uid.
        val selectedDropOff = InputDropOffOption.builder()
            .id(dropOffOption?.id)
            .uid(dropOffOption?.uid)
            .build()

        // With a loaner car, the first sub drop-off option is requested as well
        val subDropoffsIds = when(loanerRequested) {
            // With no drop-off option, or one without sub options, this gives a one-element list
            // holding null, not an empty list. A false or null loanerRequested gives an empty
            // list.
            true ->  listOf(dropOffOption?.subDropoffOptions?.firstOrNull()?.id)
            else -> listOf()
        }

        // pickupAddresses is always a one-element list; with no pickup location that element is
        // null.
        val option = InputAppointmentOption.builder()
            .comments(userComments)
            .products(servicesProducts)
            .additionalOptions(additionalServices)
            .dropoffOption(selectedDropOff)
            .subDropoffOptionIds(subDropoffsIds)
            .pickupAddresses(listOf(pickupLocation?.address))
            .pickupLocation(inputPickupLocation)
            .build()

        val inputCurrency = InputCurrency.builder()
            .currency(currency)
            .market(market)
            .build()

        val graphQlQuery = CreateAppointmentValetMutation.builder()
            .customer(inputCustomer)
            .dealerId(dealerId)
            .vehicle(inputVehicle)
            .timeSlots(slots)
            .option(option)
            .currency(inputCurrency)
            .language(language)
            .build()

        // Only sending and result handling sit inside the try, so an exception raised while
        // building the inputs above is not caught here.
        return try {
            // Null data makes the lambda return null rather than an appointment.
            val result = graphQL.make(graphQlQuery)
            result.handleResult { data -> data?.createAppointmentValet() }
        } catch (e: Exception) {
            exceptionToResponse(e)
        }
    }
}
