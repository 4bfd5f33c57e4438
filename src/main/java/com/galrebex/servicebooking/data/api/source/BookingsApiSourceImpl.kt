/*
 * Turns booking requests into GraphQL operations and their replies into Result objects. Each
 * public call sends one mutation or query through the shared GraphQLClient. It then turns four
 * cases into a failed Result: a null operation result, the first GraphQL error, null data, or an
 * exception while the data is turned into JSON and decoded. createBooking picks one of two private
 * builders by whether a pickup location is given. Both builders assemble an InputBooking from
 * small helpers for vehicle, customer, drop-off, market and origin. The only state is the client
 * and the app identifier, which becomes the origin source of every created booking.
 */
package com.galrebex.servicebooking.data.api.source

import app.servicebooking.toCustomerAdditionalOptions
import app.servicebooking.toCustomerLocation
import app.servicebooking.toCustomerPrimaryServices
import app.servicebooking.toCustomerTimeSlot
import app.servicebooking.toThrowable
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.toJson
import com.galrebex.customerapi.type.InputCreateBookingAppointmentDetails as CreateBookingAppointmentDetailsInput
import com.galrebex.customerapi.type.InputBooking
import com.galrebex.customerapi.type.InputCreateBookingCustomer
import com.galrebex.customerapi.type.InputCreateBookingDropoffOption
import com.galrebex.customerapi.type.InputCreateBookingMarketAttributes
import com.galrebex.customerapi.type.InputCreateBookingOrigin
import com.galrebex.customerapi.type.InputCreateBookingVehicle
import com.galrebex.servicebooking.data.api.client.GraphQLClient
import com.galrebex.servicebooking.data.api.models.AdditionalOption
import com.galrebex.servicebooking.data.api.models.DropOffOption
import com.galrebex.servicebooking.data.api.models.LocationSource
import com.galrebex.servicebooking.data.api.models.PrimaryService
import com.galrebex.servicebooking.data.api.models.TimeSlot
import com.galrebex.servicebooking.data.api.models.responses.BookingsByVehicleResponse
import com.galrebex.servicebooking.data.api.models.responses.CancelBookingResponse
import com.galrebex.servicebooking.data.api.models.responses.CreateBookingResponse
import com.galrebex.servicebooking.data.api.models.responses.PreparedBookingCustomer as Customer
import com.galrebex.servicebooking.data.api.models.responses.PreparedBookingResponse
import com.galrebex.servicebooking.data.api.utils.NullDataResponse
import com.galrebex.servicebooking.data.api.utils.NullOperation
import com.galrebex.servicebooking.data.api.utils.ParsingResponseFailure
import com.evtanor.customerapi.BookingsByVehicleQuery
import consent4.CancelBookingMutation
import consent4.CreateBookingMutation
import consent4.PreparedBookingByIdQuery
import kotlinx.serialization.json.Json

/**
 * Holds no mutable state, so its calls need no particular order. The identifier given here is
 * passed as originSource to both booking builders.
 */
class BookingsApiSourceImpl(
    private val graphQL: GraphQLClient,
    private val vcaAppIdentifier: String,
) : BookingsApiSource {
    /**
     * Sends exactly one CreateBookingMutation per call, because the pickup branch returns before
     * the plain branch is reached. forNonConnectedCustomer is negated before it reaches the origin
     * input, so true here sends isConnected = false.
     */
    override suspend fun createBooking(
        vehicleVin: String,
        vehicleMileage: Int,
        licensePlate: String,
        dealerId: String,
        selectedTimeSlot: TimeSlot,
        selectedServices: List<PrimaryService>,
        additionalServiceList: List<AdditionalOption>,
        customer: Customer,
        userComments: String,
        preparedBookingId: String?,
        loanerRequested: Boolean?,
        dropOffOption: DropOffOption,
        pickupLocation: LocationSource?,
        language: String,
        market: String,
        currency: String,
        forNonConnectedCustomer: Boolean,
    ): Result<CreateBookingResponse> {
        // A non-null pickupLocation selects the builder that also fills the pickup and return
        // location and address fields. A null one falls through to the plain builder below.
        if (pickupLocation != null) {
            val bookingInput = buildCreateBookingInputWithPickup(
                vehicleVin = vehicleVin,
                vehicleMileage = vehicleMileage,
                licensePlate = licensePlate,
                dealerId = dealerId,
                selectedTimeSlot = selectedTimeSlot,
                selectedServices = selectedServices,
                additionalServices = additionalServiceList,
                customer = customer,
                userComments = userComments,
                preparedBookingId = preparedBookingId,
                loanerRequested = loanerRequested,
                dropOffOption = dropOffOption,
                pickupLocation = pickupLocation,
                language = language,
                market = market,
                currency = currency,
                nonConnectedCustomer = forNonConnectedCustomer,
                originSource = vcaAppIdentifier,
            )

            // A null result from the client is reported as NullOperation, and none of the later
            // checks run.
            val response = graphQL.mutate(CreateBookingMutation(bookingInput))
                ?: return Result.failure(NullOperation())

            // Only the first GraphQL error becomes the failure and any others are dropped. Data
            // that arrived alongside the errors is not decoded.
            if (response.hasErrors()) {
                return Result.failure(response.errors?.firstOrNull().toThrowable())
            }

            return if (response.data != null) {
                // Any exception while turning the data into JSON or decoding it becomes a
                // ParsingResponseFailure carrying the exception message, or an empty string if it
                // has none. That covers a missing required field, or an unknown key under the
                // default Json settings.
                try {
                    // Serialize the operation data to a JSON string before decoding it
                    val createBookingResponse = Json.decodeFromString<CreateBookingResponse>(
                        response.data!!.toJson()
                    )
                    Result.success(createBookingResponse)
                } catch (e: Exception) {
                    Result.failure(
                        ParsingResponseFailure(e.message.orEmpty())
                    )
                }
            } else {
                // Reached when the reply carries neither errors nor data.
                Result.failure(NullDataResponse())
            }
        }

        // Reached only when pickupLocation is null, so no pickup or return fields are sent.
        val bookingInput = buildCreateBookingInput(
            vehicleVin = vehicleVin,
            vehicleMileage = vehicleMileage,
            licensePlate = licensePlate,
            dealerId = dealerId,
            selectedTimeSlot = selectedTimeSlot,
            selectedServices = selectedServices,
            additionalServiceList = additionalServiceList,
            customer = customer,
            userComments = userComments,
            preparedBookingId = preparedBookingId,
            dropOffOption = dropOffOption,
            language = language,
            market = market,
            currency = currency,
            nonConnectedCustomer = forNonConnectedCustomer,
            originSource = vcaAppIdentifier,
            loanerRequested = loanerRequested,
        )

        // Checks run in the same order as in the pickup branch: null operation, then first error,
        // then null data, then decode failure.
        val response = graphQL.mutate(CreateBookingMutation(bookingInput))
            ?: return Result.failure(NullOperation())

        if (response.hasErrors()) {
            return Result.failure(response.errors?.firstOrNull().toThrowable())
        }

        return if (response.data != null) {
            try {
                val createBookingResponse = Json.decodeFromString<CreateBookingResponse>(
                    response.data!!.toJson()
                )
                Result.success(createBookingResponse)
            } catch (e: Exception) {
                Result.failure(
                    ParsingResponseFailure(e.message.orEmpty())
                )
            }
        } else {
            Result.failure(NullDataResponse())
        }
    }

    /**
     * Sends the appointment id as the only variable and decodes the reply into
     * CancelBookingResponse. The null, error, data and decode checks are the same as in
     * createBooking.
     */
    override suspend fun cancelBooking(appointmentId: String): Result<CancelBookingResponse> {
        val response = graphQL.mutate(CancelBookingMutation(appointmentId))
            ?: return Result.failure(NullOperation())

        if (response.hasErrors()) {
            return Result.failure(response.errors?.firstOrNull().toThrowable())
        }

        return if (response.data != null) {
            try {
                val createBookingResponse = Json.decodeFromString<CancelBookingResponse>(
                    response.data!!.toJson()
                )
                Result.success(createBookingResponse)
            } catch (e: Exception) {
                Result.failure(
                    ParsingResponseFailure(e.message.orEmpty())
                )
            }
        } else {
            Result.failure(NullDataResponse())
        }
    }

    /**
     * onlyOpenBookings goes straight to the query as a variable, and this class does no filtering
     * of its own.
     */
    override suspend fun getBookingsByVehicle(
        vehicleVin: String,
        onlyOpenBookings: Boolean
    ): Result<BookingsByVehicleResponse> {
        // Uses query rather than mutate. Apart from that, the failure mapping matches the mutation
        // calls.
        val response = graphQL.query(BookingsByVehicleQuery(vehicleVin, onlyOpenBookings))
            ?: return Result.failure(NullOperation())

        if (response.hasErrors()) {
            return Result.failure(response.errors?.firstOrNull().toThrowable())
        }

        return if (response.data != null) {
            try {
                val getBookingsByVehicleResponse = Json.decodeFromString<BookingsByVehicleResponse>(
                    response.data!!.toJson()
                )
                Result.success(getBookingsByVehicleResponse)
            } catch (e: Exception) {
                Result.failure(
                    ParsingResponseFailure(e.message.orEmpty())
                )
            }
        } else {
            Result.failure(NullDataResponse())
        }
    }

    /**
     * Fetches one prepared booking by id and decodes it into PreparedBookingResponse, using the
     * same four failure cases as the other calls.
     */
    override suspend fun getPreparedBooking(id: String): Result<PreparedBookingResponse> {
        val response = graphQL.query(PreparedBookingByIdQuery(id))
            ?: return Result.failure(NullOperation())

        if (response.hasErrors()) {
            return Result.failure(response.errors?.firstOrNull().toThrowable())
        }

        return if (response.data != null) {
            try {
                val getPreparedBookingResponse = Json.decodeFromString<PreparedBookingResponse>(
                    response.data!!.toJson()
                )
                Result.success(getPreparedBookingResponse)
            } catch (e: Exception) {
                Result.failure(
                    ParsingResponseFailure(e.message.orEmpty())
                )
            }
        } else {
            Result.failure(NullDataResponse())
        }
    }

    /**
     * Builds the input for a booking without pickup. Every nested object is always created, even
     * when all the arguments behind it are null.
     */
    private fun buildCreateBookingInput(
        vehicleVin: String?,
        vehicleMileage: Int,
        licensePlate: String?,
        dealerId: String,
        selectedTimeSlot: TimeSlot,
        selectedServices: List<PrimaryService>,
        additionalServiceList: List<AdditionalOption>?,
        customer: Customer?,
        userComments: String?,
        preparedBookingId: String?,
        dropOffOption: DropOffOption?,
        language: String?,
        market: String?,
        currency: String?,
        nonConnectedCustomer: Boolean,
        originSource: String?,
        loanerRequested: Boolean?,
    ): InputBooking {
        val vehicleInput = buildVehicleInput(vehicleVin, vehicleMileage, licensePlate)
        // The single selected slot becomes a one-element timeslots list below.
        val timeslotInput = selectedTimeSlot.toCustomerTimeSlot()
        val customerInput = buildCustomerInput(customer)
        val servicesInput = selectedServices.toCustomerPrimaryServices()
        // A null list leaves additionalOptions null, while an empty list is converted as given.
        val additionalServicesInput = additionalServiceList?.toCustomerAdditionalOptions()
        val dropOffInput = buildDropOffInput(dropOffOption)
        // Takes the uid of the first sub drop-off option, whereas the pickup builder takes its id.
        val dropOffSubOptionIds = buildDropOffSubOptionIds(loanerRequested, dropOffOption)
        val appointmentDetailsInput = CreateBookingAppointmentDetailsInput(
            customerInformation = Input.fromNullable(userComments),
            primaryServices = Input.fromNullable(servicesInput),
            dropoffOptionObj = Input.fromNullable(dropOffInput),
            subDropoffOptions = Input.fromNullable(dropOffSubOptionIds),
            additionalOptions = Input.fromNullable(additionalServicesInput),
        )
        val marketInput = buildMarketInput(market, currency)
        // Negated here: nonConnectedCustomer = false gives isConnected = true.
        val originInput = buildOriginInput(!nonConnectedCustomer, originSource)

        // The prepared booking id is sent as decisionId. retailerId is the only field not wrapped
        // in Input.
        return InputBooking(
            retailerId = dealerId,
            vehicle = Input.fromNullable(vehicleInput),
            customer = Input.fromNullable(customerInput),
            appointmentDetails = Input.fromNullable(appointmentDetailsInput),
            timeslots = Input.fromNullable(listOf(timeslotInput)),
            marketAttributes = Input.fromNullable(marketInput),
            origin = Input.fromNullable(originInput),
            bookingLanguage = Input.fromNullable(language),
            decisionId = Input.fromNullable(preparedBookingId)
        )
    }

    /**
     * Follows buildCreateBookingInput, with three differences. It adds the location and address
     * fields, computes the sub-option list inline, and builds the timeslot list with
     * listOfNotNull.
     */
    private fun buildCreateBookingInputWithPickup(
        vehicleVin: String?,
        vehicleMileage: Int,
        licensePlate: String?,
        dealerId: String,
        selectedTimeSlot: TimeSlot,
        selectedServices: List<PrimaryService>,
        additionalServices: List<AdditionalOption>?,
        customer: Customer?,
        userComments: String?,
        preparedBookingId: String?,
        loanerRequested: Boolean?,
        dropOffOption: DropOffOption?,
        pickupLocation: LocationSource?,
        language: String?,
        market: String?,
        currency: String?,
        nonConnectedCustomer: Boolean,
        originSource: String?,
    ): InputBooking {
        val vehicleInput = buildVehicleInput(vehicleVin, vehicleMileage, licensePlate)
        val timeslotInput = selectedTimeSlot.toCustomerTimeSlot()
        val customerInput = buildCustomerInput(customer)
        val servicesInput = selectedServices.toCustomerPrimaryServices()
        val additionalServicesInput = additionalServices?.toCustomerAdditionalOptions()
        // Null only when pickupLocation is null, which createBooking never passes to this builder.
        val locationInput = pickupLocation?.toCustomerLocation()
        val dropOffInput = buildDropOffInput(dropOffOption)
        // Takes the id, not the uid, of the first sub drop-off option, and only when
        // loanerRequested is exactly true. A null or false flag, a null option, a null or empty
        // sub-option list, or a null first id each give an empty list. Example: sub-options
        // [A(id=x), B(id=y)] with loanerRequested = true give [x].
        val dropOffSubOptionIds = if(loanerRequested == true){
            dropOffOption?.subDropoffOptions?.let { subDropoffOption ->
                val id = subDropoffOption.firstOrNull()?.id
                if (id != null) {
                    listOf(id)
                } else {
                    listOf()
                }
            } ?: run {
                listOf()
            }
        } else {
            listOf()
        }
        // The same converted location fills both the pickup and the return location. The raw
        // address string fills both the pickup and the return address. A null location or
        // address still sends a one-element list holding an empty string, never an empty list.
        val appointmentDetailsInput = CreateBookingAppointmentDetailsInput(
            customerInformation = Input.fromNullable(userComments),
            primaryServices = Input.fromNullable(servicesInput),
            dropoffOptionObj = Input.fromNullable(dropOffInput),
            subDropoffOptions = Input.fromNullable(dropOffSubOptionIds),
            additionalOptions = Input.fromNullable(additionalServicesInput),
            pickupLocation = Input.fromNullable(locationInput),
            returnLocation = Input.fromNullable(locationInput),
            pickupAddress = Input.fromNullable(listOf(pickupLocation?.address.orEmpty())),
            returnAddress = Input.fromNullable(listOf(pickupLocation?.address.orEmpty())),
        )

        val marketInput = buildMarketInput(market, currency)
        val originInput = buildOriginInput(!nonConnectedCustomer, originSource)

        return InputBooking(
            retailerId = dealerId,
            vehicle = Input.fromNullable(vehicleInput),
            customer = Input.fromNullable(customerInput),
            appointmentDetails = Input.fromNullable(appointmentDetailsInput),
            timeslots = Input.fromNullable(listOfNotNull(timeslotInput)),
            marketAttributes = Input.fromNullable(marketInput),
            origin = Input.fromNullable(originInput),
            bookingLanguage = Input.fromNullable(language),
            decisionId = Input.fromNullable(preparedBookingId)
        )
    }

    /**
     * VIN and plate may be null. Mileage is a non-null Int, so the mileage field is always set.
     */
    private fun buildVehicleInput(
        vehicleVin: String?,
        vehicleMileage: Int,
        licensePlate: String?
    ): InputCreateBookingVehicle {
        // The brand is fixed for every booking. Mileage is passed through unchanged.
        return InputCreateBookingVehicle(
            brand = "Volvo",
            licensePlate = Input.fromNullable(licensePlate),
            vIN = Input.fromNullable(vehicleVin),
            mileage = Input.fromNullable(vehicleMileage),
        )
    }

    /**
     * Always returns an object, so drop-off fields are sent even without an option. With a null
     * dropOffOption both uid and id are null.
     */
    private fun buildDropOffInput(dropOffOption: DropOffOption?): InputCreateBookingDropoffOption {
        return InputCreateBookingDropoffOption(
            uid = Input.fromNullable(dropOffOption?.uid),
            id = Input.fromNullable(dropOffOption?.id),
        )
    }

    /**
     * Returns at most one element, and only when loanerRequested is exactly true. Only the first
     * sub-option is looked at. Example: true with a first sub-option whose uid is null gives an
     * empty list, even if a later sub-option has a uid. Null with sub-options present also gives
     * an empty list.
     */
    private fun buildDropOffSubOptionIds(
        loanerRequested: Boolean?,
        dropOffOption: DropOffOption?,
    ): List<String> {
        if (loanerRequested == true) {

            // Any null along the chain falls through to emptyList: no option, no sub-option list,
            // an empty list or a null uid.
            return dropOffOption
                ?.subDropoffOptions
                ?.firstOrNull()
                ?.uid
                ?.let { uid ->
                    listOf(uid)
                }
                ?: emptyList()

        }
        return emptyList()
    }


    /**
     * A null customer still yields a customer object, with all seven fields null.
     */
    private fun buildCustomerInput(customer: Customer?): InputCreateBookingCustomer {
        return InputCreateBookingCustomer(
            firstName = Input.fromNullable(customer?.firstName),
            lastName = Input.fromNullable(customer?.lastName),
            phone = Input.fromNullable(customer?.phone),
            email = Input.fromNullable(customer?.email),
            streetAddress = Input.fromNullable(customer?.streetAddress),
            city = Input.fromNullable(customer?.city),
            postCode = Input.fromNullable(customer?.postCode),
        )
    }

    /**
     * Neither value is checked here, and either may be null.
     */
    private fun buildMarketInput(
        market: String?,
        currency: String?
    ): InputCreateBookingMarketAttributes {
        // The currency passed in is the market's currency symbol.
        return InputCreateBookingMarketAttributes(
            market = Input.fromNullable(market),
            currencySymbol = Input.fromNullable(currency),
        )
    }

    /**
     * isConnected comes from a non-null Boolean and so is always set. source carries the app
     * identifier given at construction.
     */
    private fun buildOriginInput(
        isConnected: Boolean,
        originSource: String?,
    ): InputCreateBookingOrigin {
        return InputCreateBookingOrigin(
            source = Input.fromNullable(originSource),
            isConnected = Input.fromNullable(isConnected),
        )
    }
}
