/*
 * Fetches one valet booking by customer and booking id through a GraphQL query and turns the
 * nested query result into the module's source models. getBooking sends the query and hands its
 * result to andBuildResponse. That lambda builds a BookingSource by calling one private parser for
 * each section of the booking: vehicle, dealership, loaner vehicle, pickup, drop-off and feedback.
 * Each parser reads only the booking it is given and shares no state with the others, so their
 * order does not matter. Optional parts are mapped with safe calls, and nullable flags become
 * false through "== true" comparisons.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.ValetBookingByIdQuery

import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.mappers.shouldParseTimeStamp
import se.evtanor.vcc.servicebooking.api.models.BookingFeedbackSource
import se.evtanor.vcc.servicebooking.api.models.BookingSource
import se.evtanor.vcc.servicebooking.api.models.DealershipTimeSlotSource
import se.evtanor.vcc.servicebooking.api.models.DriverDealershipTimeSlotAssignmentSource
import se.evtanor.vcc.servicebooking.api.models.LocationSource
import se.evtanor.vcc.servicebooking.api.models.LuxeDealershipSource
import se.evtanor.vcc.servicebooking.api.models.RequestSource
import se.evtanor.vcc.servicebooking.api.models.UserSource
import se.evtanor.vcc.servicebooking.api.models.VehicleSource
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

/**
 * Holds only the GraphQL client, which getBooking uses for its one query; the class keeps no other
 * state between calls.
 */
internal class LuxeBookingApiSourceImpl(private val graphQL: GraphQL) : LuxeBookingApiSource {
    /**
     * The outer it is the query data and the inner it is valetBookingById, so when the query
     * returns no booking the let is skipped and the lambda yields null instead of a BookingSource.
     */
    override suspend fun getBooking(customerId: Int, bookingId: Int): Result<BookingSource?> =
        graphQL.make(ValetBookingByIdQuery(customerId, bookingId))
            .andBuildResponse { it.valetBookingById?.let {
                // A null loanerVehicleRequested counts as false, so the flag is never null.
                BookingSource(
                    id = it.id.toLong(),
                    vehicle = parseVehicle(it),
                    dealershipSource = parseDealership(it),
                    loanerVehicleRequested = it.loanerVehicleRequested == true,
                    loanerVehicle = parseLoanerVehicle(it),
                    pickupRequestSource = parsePickUpRequest(it),
                    dropoffRequestSource = parseDropOffRequest(it),
                    state = it.state,
                    bookingFeedbackSource = parseBookingFeedback(it),
                )
            } }

    /**
     * Null when the booking has no requested vehicle.
     */
    private fun parseVehicle(
        booking: ValetBookingByIdQuery.ValetBookingById) = booking.requestedVehicle?.let { vehicle ->
        VehicleSource(
            id = vehicle.id.toLong(),
            make = vehicle.make,
            model = vehicle.model,
            vin = vehicle.vin,
            licensePlate = vehicle.licensePlate
        )
    }

    /**
     * The dealership itself is read without a null check, but a missing location still yields a
     * LocationSource whose fields are all null. Null enabled or bookingEngineEnabled flags count
     * as false.
     */
    private fun parseDealership(booking: ValetBookingByIdQuery.ValetBookingById) = booking.dealership.let {
        // Ids arrive as Int and are widened with toLong, and the location is wrapped even when it
        // is null. loanerProgramEnabled is passed through unchanged, unlike the two other flags.
        LuxeDealershipSource(
        id = it.id.toLong(),
        name = it.name,
        email = it.email,

        phoneNumber = it.phoneNumber,
        timezone = it.timezone,
        vccId = it.vccId,
        vccParmaPartnerCode = it.vccParmaPartnerCode,
        locationSource = it.location.let { location ->
            LocationSource(
                address = location?.address,
                latitude = location?.latitude,
                longitude = location?.longitude,
                accuracy = location?.accuracy?.toFloat()
            )
        },
        bookingEngineEnabled = it.bookingEngineEnabled == true,
        enabled = it.enabled == true,
        loanerProgramEnabled = it.loanerProgramEnabled,
    )

    }

    /**
     * Unlike parseVehicle, the outer let always runs, so the null case is handled by the inner
     * safe-call let, which returns null when the booking has no loaner vehicle.
     */
    private fun parseLoanerVehicle(booking: ValetBookingByIdQuery.ValetBookingById) = booking.loanerVehicle.let {
        it?.let {
            VehicleSource(
                id = it.id.toLong(),
                make = it.make,
                model = it.model,
                vin = it.vin,
                licensePlate = it.licensePlate
            )
        }
    }

    /**
     * Pickup requests carry a nullable id, so id is checked together with state and type. If any
     * one of them is null, the whole pickup maps to null even though the booking has a pickup
     * request.
     */
    private fun parsePickUpRequest(booking: ValetBookingByIdQuery.ValetBookingById) = booking.pickupRequest?.let {
        val id = it.id
        val state = it.state
        val type = it.type
        // A request is only mapped when its id, state and type are present
        if (id != null && state != null && type != null) {
            // Unlike the drop-off mapping, no createdAt or updatedAt is set here and the location
            // gets no updatedAt. An assignment source is always attached, and its driver is null
            // when there is no assignment or no driver. A driver's language code falls back to
            // "EN", and isPasswordResetRequired is always false.
            RequestSource(
                id = id.toLong(),
                bookingId = it.bookingId.toLong(),
                state = state,
                task = it.task,
                type = type,
                notes = it.notes,
                locationSource = it.location.let { location ->
                    LocationSource(
                        address = location?.address,
                        latitude = location?.latitude,
                        longitude = location?.longitude,
                        accuracy = location?.accuracy?.toFloat()
                    )
                },
                dealershipTimeSlotSource = it.timeslot?.let { timeslot ->
                    DealershipTimeSlotSource(
                        id = timeslot.id.toLong(),
                        dealershipId = timeslot.dealershipId.toLong(),
                        type = timeslot.type,
                        from = timeslot.from.toString(),
                        to = timeslot.to.toString()
                    )},
                driverDealershipTimeSlotAssignmentSource = it.driverDealershipTimeSlotAssignment.let {assignment ->
                    DriverDealershipTimeSlotAssignmentSource(
                        id = it.id?.toLong() ?: 0,
                        driver = assignment?.driver?.let {driver-> UserSource(
                            id = driver.id.toLong(),
                            firstName = driver.firstName,
                            lastName = driver.lastName,
                            languageCode = driver.languageCode ?: "EN",
                            email = driver.email,
                            photoUrl = driver.photoUrl,
                            locationSource = LocationSource(
                                latitude = driver.location?.latitude,
                                longitude = driver.location?.longitude
                            ),
                            isPasswordResetRequired = false,
                            enabled = driver.enabled == true)
                        }
                    )}
            )
        } else null
    }

    /**
     * Only state and type are checked here, because the drop-off id is converted with toLong
     * directly and is not null-checked. A request missing either state or type maps to null.
     */
    private fun parseDropOffRequest(booking: ValetBookingByIdQuery.ValetBookingById) = booking.dropoffRequest?.let {
        val state = it.state
        val type = it.type
        // A request is only mapped when its state and type are present
        if (state != null && type != null) {
            // Maps the same fields as the pickup request, plus createdAt and updatedAt for the
            // request and updatedAt for its location, all parsed with shouldParseTimeStamp. The
            // assignment source is always attached, with a null driver when there is no assignment
            // or driver.
            RequestSource(
                id = it.id.toLong(),
                bookingId = it.bookingId.toLong(),
                state = state,
                task = it.task,
                type = type,
                notes = it.notes,
                locationSource = it.location.let { location ->
                    LocationSource(
                        address = location?.address,
                        latitude = location?.latitude,
                        longitude = location?.longitude,
                        updatedAt = location?.updatedAt?.shouldParseTimeStamp(),
                        accuracy = location?.accuracy?.toFloat()
                    )
                },
                dealershipTimeSlotSource = it.timeslot?.let { timeslot ->
                    DealershipTimeSlotSource(
                        id = timeslot.id.toLong(),
                        dealershipId = timeslot.dealershipId.toLong(),
                        type = timeslot.type,
                        from = timeslot.from.toString(),
                        to = timeslot.to.toString()
                    )},
                driverDealershipTimeSlotAssignmentSource = DriverDealershipTimeSlotAssignmentSource(
                    id = it.id?.toLong() ?: 0,
                    driver = it.driverDealershipTimeSlotAssignment?.driver?.let {driver->
                        UserSource(
                            id = driver.id.toLong(),
                            firstName = driver.firstName,
                            lastName = driver.lastName,
                            languageCode = driver.languageCode ?: "EN",
                            email = driver.email,
                            photoUrl = driver.photoUrl,
                            locationSource = LocationSource(
                                latitude = driver.location?.latitude,
                                longitude = driver.location?.longitude
                            ),
                            isPasswordResetRequired = false,
                            enabled = driver.enabled == true)
                    }
                ),
                createdAt = it.createdAt.shouldParseTimeStamp(),
                updatedAt = it.updatedAt.shouldParseTimeStamp()
            )
        } else null
    }

    /**
     * Returns null both when the booking has no feedback and when the feedback has no
     * bookingFeedbackId, so a BookingFeedbackSource always has an id.
     */
    private fun parseBookingFeedback(booking: ValetBookingByIdQuery.ValetBookingById) = booking.bookingFeedback?.let {
        val feedback = it
        if (feedback.bookingFeedbackId != null) {
            BookingFeedbackSource(
                id = feedback.bookingFeedbackId!!.toLong(),
                rating = feedback.rating,
                comment = feedback.comment,
                state = feedback.state,
            )
        }else null
    }
}
