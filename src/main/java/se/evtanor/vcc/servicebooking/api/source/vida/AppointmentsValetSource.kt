/*
 * Declares the suspending call that books a valet service appointment. It takes the vehicle,
 * dealer, chosen time slots, services, customer details, pickup and drop-off choices, and
 * language, market and currency settings. It returns the created appointment wrapped in
 * ApiSourceResp.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import graphql.vida.api.CreateAppointmentValetMutation

import se.evtanor.vcc.servicebooking.api.source.luxe.model.Location
import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.TimeSlot
import se.evtanor.vcc.servicebooking.domain.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.ServiceModel

interface AppointmentsValetSource {

    /**
     * The customer, additional services, loaner flag, drop-off option and pickup location may be
     * null. The time slot, sub time slot and service list may not.
     */
    suspend fun createAppointmentValet(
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
    ): ApiSourceResp<CreateAppointmentValetMutation.CreateAppointmentValet, String>
}
