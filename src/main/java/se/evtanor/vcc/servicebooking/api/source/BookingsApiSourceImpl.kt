/*
 * Turns the app's booking models into GraphQL inputs, sends create, cancel and bookings-by-vehicle
 * operations through the shared GraphQL client, and maps each response back into the app's models.
 * createBooking picks one of two private builders: a valet booking when a pickup location is
 * given, otherwise a standard booking. Both builders assemble the vehicle, customer, timeslots,
 * appointment details, origin and market attributes through the small declare helpers. Every
 * public method passes the client's response to andBuildResponse with a lambda that converts the
 * generated data types, dropping null list entries and timeslots that have no id or start. The
 * class holds no state beyond the injected client and config, and it reads the config for the
 * origin source on each create call.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.apollographql.apollo.api.Input
import com.evtanor.customerapi.BookingsByVehicleQuery
import com.evtanor.customerapi.CreateBookingMutation
import com.galrebex.customerapi.type.InputBooking
import com.galrebex.customerapi.type.InputCreateBookingAppointmentDetails as InputAppointmentDetails
import com.galrebex.customerapi.type.InputCreateBookingCustomer as InputCustomer
import com.galrebex.customerapi.type.InputCreateBookingDropoffOption as InputDropoffOption
import com.galrebex.customerapi.type.InputCreateBookingMarketAttributes as InputMarketAttributes
import com.galrebex.customerapi.type.InputCreateBookingOrigin as InputOrigin
import com.galrebex.customerapi.type.InputCreateBookingVehicle as InputVehicle
import consent4.CancelBookingMutation
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.AdditionalOption
import se.evtanor.vcc.servicebooking.api.models.AppointmentDetails
import se.evtanor.vcc.servicebooking.api.models.BookingsByVehicle
import se.evtanor.vcc.servicebooking.api.models.CancelBooking
import se.evtanor.vcc.servicebooking.api.models.CreateBooking
import se.evtanor.vcc.servicebooking.api.models.Customer
import se.evtanor.vcc.servicebooking.api.models.Dealer
import se.evtanor.vcc.servicebooking.api.models.DropOffOption
import se.evtanor.vcc.servicebooking.api.models.GeoCode
import se.evtanor.vcc.servicebooking.api.models.MarketAttributes
import se.evtanor.vcc.servicebooking.api.models.PickupLocation
import se.evtanor.vcc.servicebooking.api.models.PrimaryService
import se.evtanor.vcc.servicebooking.api.models.ProviderDetail
import se.evtanor.vcc.servicebooking.api.models.SubDropoffOption
import se.evtanor.vcc.servicebooking.api.models.TimeSlot
import se.evtanor.vcc.servicebooking.api.models.TimeZone
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse
import se.evtanor.vcc.servicebooking.api.utils.toInputAdditionalOptionList
import se.evtanor.vcc.servicebooking.api.utils.toInputPickupLocation
import se.evtanor.vcc.servicebooking.api.utils.toInputProductList
import se.evtanor.vcc.servicebooking.api.utils.toInputTimeSlot
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.utils.ServiceBookingConfig

/**
 * The GraphQL client carries every operation. The config is read only for the origin source that
 * is passed into both booking builders.
 */
internal class BookingsApiSourceImpl(private val graphQL: GraphQL, private val serviceBookingConfig: ServiceBookingConfig) :
    BookingsApiSource {

    /**
     * Builds the input for a booking without pickup: one timeslot, no sub dropoff options, and no
     * pickup or return address or location. It takes no sub slot or loaner flag, so createBooking
     * drops those values on this path.
     */
    private fun buildParamsForStandardBooking(
        vehicleVin: String,
        vehicleMileage: Int,
        licensePlate: String?,
        dealerId: String,
        selectedTimeSlot: TimeSlot,
        selectedServices: List<PrimaryService>,
        additionalServiceList: List<AdditionalOption>?,
        customer: Customer?,
        userComments: String?,
        dropOffOption: DropOffOption?,
        language: String,
        market: String,
        currency: String,
        nonConnectedCustomer: Boolean,
        originSource : String?
    ): InputBooking {
        // Shared with the valet builder. Mileage and licence plate are passed through unchanged,
        // and a null plate is still sent as a given field.
        val inputVehicle = declareVehicle(vehicleVin, vehicleMileage, licensePlate)

        // Only the main slot is sent, as a one-element list.
        val inputTimeSlots = listOf(selectedTimeSlot.toInputTimeSlot())

        // declareCustomer runs even when customer is null, so the customer input is always built,
        // with every field taken from a possibly null value.
        val inputCustomer = declareCustomer(customer)

        /*services*/
        val products = selectedServices.toInputProductList()
        // With no additional list this stays null. Input.fromNullable below then marks the field
        // as given with a null value instead of leaving it out of the request.
        val additionalOptions = additionalServiceList?.toInputAdditionalOptionList()
        /*end services*/

        val dropoffOption = declareTransportOption(dropOffOption)

        // Comments, the dropoff option and both service lists go into the appointment details. The
        // dropoff input is built from a possibly null option, so its uid and id may both be null.
        val appointmentDetails = InputAppointmentDetails(
            customerInformation = Input.fromNullable(userComments),
            dropoffOptionObj = Input.fromNullable(dropoffOption),
            additionalOptions = Input.fromNullable(additionalOptions),
            primaryServices = Input.fromNullable(products),
        )

        // Market and currency come straight from the caller with no lookup or validation.
        val marketAttributes = declareMarketAttributes(market, currency)
        // The flag is inverted here. For example, forNonConnectedCustomer = true gives isConnected
        // = false, and false gives true.
        val origin = declareOrigin(!nonConnectedCustomer, originSource)
        // retailerId is the only field passed as a bare value. Every other field is wrapped by
        // Input.fromNullable, so each one is marked as given.
        val booking = InputBooking(
            retailerId = dealerId,
            bookingLanguage = Input.fromNullable(language),
            vehicle = Input.fromNullable(inputVehicle),
            customer = Input.fromNullable(inputCustomer),
            appointmentDetails = Input.fromNullable(appointmentDetails),
            timeslots = Input.fromNullable(inputTimeSlots),
            origin = Input.fromNullable(origin),
            marketAttributes = Input.fromNullable(marketAttributes),
        )
        return booking
    }

    /**
     * Builds the input for a valet booking, which createBooking uses whenever it receives a pickup
     * location. It differs from the standard builder by sending an optional sub timeslot, provider
     * ids for a loaner, and pickup and return details.
     */
    private fun buildParamsForValetBooking(
        vehicleVin: String,
        vehicleMileage: Int,
        licensePlate: String?,
        dealerId: String,
        selectedTimeSlot: TimeSlot,
        selectedSubTimeSlot: TimeSlot?,
        selectedServices: List<PrimaryService>,
        additionalServiceList: List<AdditionalOption>?,
        customer: Customer?,
        userComments: String?,
        loanerRequested: Boolean?,
        dropOffOption: DropOffOption?,
        pickupLocation: Location?,
        language: String,
        market: String,
        currency: String,
        nonConnectedCustomer: Boolean,
        originSource: String?
    ): InputBooking {
        // Same vehicle input as the standard path.
        val inputVehicle = declareVehicle(vehicleVin, vehicleMileage, licensePlate)

        val timeSlots = selectedTimeSlot.toInputTimeSlot()
        // A missing sub slot stays null and is then dropped by listOfNotNull. For example, main
        // plus sub gives two slots, and main alone gives one.
        val subTimeSlots = selectedSubTimeSlot?.toInputTimeSlot()
        // The main slot first, then the sub slot when one was chosen.
        val inputTimeSlots = listOfNotNull(timeSlots, subTimeSlots)

        val inputCustomer = declareCustomer(customer)

        /*services*/
        val products = selectedServices.toInputProductList()
        // Null when no additional services were passed, and then still sent as an explicit null.
        val additionalOptions = additionalServiceList?.toInputAdditionalOptionList()
        /*end services*/

        val inputPickupLocation = pickupLocation?.toInputPickupLocation()
        // Built before the provider ids below, which read the raw model rather than this input.
        val dropoffOption = declareTransportOption(dropOffOption)

        // Collects the ids sent as subDropoffOptions. The list stays empty unless a loaner is
        // requested.
        val providerIds = mutableListOf<String>()
        // Only an explicit true counts, so null and false both leave the list empty, and that
        // empty list is still sent rather than null. Only the first sub dropoff option's id is
        // taken, even when the option lists several. A missing option, missing sub list or null id
        // adds nothing.
        if (loanerRequested == true) {
            dropOffOption?.subDropoffOptions?.firstOrNull()?.id?.let {
                providerIds.add(it)
            }
        }

        // The pickup and return fields get the same values. An address list always has exactly one
        // element, falling back to an empty string when there is no address.
        val appointmentDetails = InputAppointmentDetails(
            customerInformation = Input.fromNullable(userComments),
            dropoffOptionObj = Input.fromNullable(dropoffOption),
            subDropoffOptions = Input.fromNullable(providerIds),
            additionalOptions = Input.fromNullable(additionalOptions),
            primaryServices = Input.fromNullable(products),
            pickupAddress = Input.fromNullable(listOf(pickupLocation?.address ?: "")),
            returnAddress = Input.fromNullable(listOf(pickupLocation?.address ?: "")),
            pickupLocation = Input.fromNullable(inputPickupLocation),
            returnLocation = Input.fromNullable(inputPickupLocation),
        )

        // Same market attributes as the standard path.
        val marketAttributes = declareMarketAttributes(market, currency)
        // Inverted connection flag and config origin source, exactly as in the standard builder.
        val origin = declareOrigin(!nonConnectedCustomer, originSource)

        // Same top-level shape as the standard booking. The two cases differ only in what the
        // appointment details and timeslots carry.
        val booking = InputBooking(
            retailerId = dealerId,
            bookingLanguage = Input.fromNullable(language),
            vehicle = Input.fromNullable(inputVehicle),
            customer = Input.fromNullable(inputCustomer),
            appointmentDetails = Input.fromNullable(appointmentDetails),
            timeslots = Input.fromNullable(inputTimeSlots),
            origin = Input.fromNullable(origin),
            marketAttributes = Input.fromNullable(marketAttributes),
        )

        return booking
    }

    /**
     * Maps the seven customer fields one to one. A null customer gives an input whose fields are
     * all null but still marked as given.
     */
    private fun declareCustomer(customer: Customer?): InputCustomer {
        val inputCustomer = InputCustomer(
            firstName = Input.fromNullable(customer?.firstName),
            lastName = Input.fromNullable(customer?.lastName),
            phone = Input.fromNullable(customer?.phone),
            email = Input.fromNullable(customer?.email),
            streetAddress = Input.fromNullable(customer?.streetAddress),
            city = Input.fromNullable(customer?.city),
            postCode = Input.fromNullable(customer?.postCode),
        )

        return inputCustomer
    }

    /**
     * currency is declared nullable, though both builders pass a non-null String. The arguments
     * are positional, market first and then currency, so their order binds them to the generated
     * constructor's parameters.
     */
    private fun declareMarketAttributes(market: String, currency: String?): InputMarketAttributes {
        return InputMarketAttributes(
            Input.fromNullable(market),
            Input.fromNullable(currency)
        )
    }

    /**
     * params is always left absent, so callers cannot set it.
     */
    private fun declareOrigin(isConnected: Boolean, originSource: String?): InputOrigin {
        // isConnected arrives already inverted by the callers. originSource comes from the config
        // and may be null, which is then sent as an explicit null.
        return InputOrigin(
            source = Input.fromNullable(originSource),
            isConnected = Input.fromNullable(isConnected),
        )
    }

    /**
     * Copies uid and id positionally from the selected option, and a null option gives both as
     * null. On the response side only id is read back, and the model's uid is left null.
     */
    private fun declareTransportOption(dropOffOption: DropOffOption?): InputDropoffOption {
        val dropoffOption = InputDropoffOption(
            Input.fromNullable(dropOffOption?.uid),
            Input.fromNullable(dropOffOption?.id)
        )

        return dropoffOption
    }

    /**
     * brand is fixed to "Volvo". type is always Input.absent(), and mileage is sent as given
     * with no range check.
     */
    private fun declareVehicle(vehicleVin: String, vehicleMileage: Int, licensePlate: String?): InputVehicle {
        // The VIN is wrapped with fromNullable even though the parameter is non-null, so it is
        // always sent.
        val vehicle = InputVehicle(
            brand = "Volvo",
            licensePlate = Input.fromNullable(licensePlate),
            vIN = Input.fromNullable(vehicleVin),
            mileage = Input.fromNullable(vehicleMileage),
        )

        return vehicle
    }

    /**
     * Sends the cancel mutation for the given appointment id. The lambda yields a CancelBooking
     * only when the response has cancelBooking with a non-null id, and null otherwise. What that
     * null becomes in the Result is decided by andBuildResponse.
     */
    override suspend fun cancelBooking(appointmentId: String): Result<CancelBooking> {
        val query = CancelBookingMutation(appointmentId)
        val response = graphQL.make(query)
        // Only the returned id is mapped, and no other field of the cancelled booking is read.
        return response.andBuildResponse { data ->
            data.cancelBooking?.id?.let {
                CancelBooking(id = it)
            }
        }
    }

    /**
     * Chooses a builder, sends the create mutation and maps the created booking back into the
     * model. Valet-only parameters are used only on the valet path.
     */
    override suspend fun createBooking(
        vehicleVin: String,
        vehicleMileage: Int,
        licensePlate: String?,
        dealerId: String,
        selectedTimeSlot: TimeSlot,
        selectedSubTimeSlot: TimeSlot?,
        selectedServices: List<PrimaryService>,
        additionalServiceList: List<AdditionalOption>?,
        customer: Customer?,
        userComments: String?,
        loanerRequested: Boolean?,
        dropOffOption: DropOffOption?,
        pickupLocation: Location?,
        language: String,
        market: String,
        currency: String,
        forNonConnectedCustomer: Boolean
    ): Result<CreateBooking> {

        // The presence of pickupLocation alone decides the path. When it is null,
        // selectedSubTimeSlot and loanerRequested are ignored. For example, a loaner request
        // without a pickup location sends no provider ids.
        val booking: InputBooking = if (pickupLocation != null) {
            buildParamsForValetBooking(
                vehicleVin,
                vehicleMileage,
                licensePlate,
                dealerId,
                selectedTimeSlot,
                selectedSubTimeSlot,
                selectedServices,
                additionalServiceList,
                customer,
                userComments,
                loanerRequested,
                dropOffOption,
                pickupLocation,
                language,
                market,
                currency,
                forNonConnectedCustomer,
                serviceBookingConfig.originSource()
            )
        } else buildParamsForStandardBooking(
            vehicleVin,
            vehicleMileage,
            licensePlate,
            dealerId,
            selectedTimeSlot,
            selectedServices,
            additionalServiceList,
            customer,
            userComments,
            dropOffOption,
            language,
            market,
            currency,
            forNonConnectedCustomer,
            serviceBookingConfig.originSource()
        )

        // The built input is the mutation's single variable.
        val mutation = CreateBookingMutation(booking)
        // The client call suspends, and its outcome, success or error, is interpreted only by
        // andBuildResponse.
        val response = graphQL.make(mutation)

        // The lambda yields null when createBooking is missing. Otherwise it maps id, dealer,
        // timeslots, appointment details and provider details positionally into CreateBooking, so
        // argument order must follow the model's constructor.
        return response.andBuildResponse { data ->
            data.createBooking?.let {
                // The dealer here carries only id, name, address lines, phone, geo code and dealer
                // id. The bookings-by-vehicle mapping fills more of the dealer's fields.
                CreateBooking(
                    it.id,
                    it.dealer?.let { dealer ->
                        Dealer(
                            id = dealer.id,
                            name = dealer.name,
                            addressLines = dealer.addressLines,
                            phone = dealer.phone,
                            geoCode = dealer.geoCode.let {
                                // geoCode is mapped with let and no safe call, unlike the other
                                // nested objects here, which are all null-checked.
                                GeoCode(
                                    latitude = it.latitude,
                                    longitude = it.longitude,
                                )
                            },
                            vccDealerId = dealer.vccDealerId
                        )
                    },
                    it.timeslots
                        ?.filterNotNull()
                        ?.filterNot {
                            // Timeslots with a null or blank id or start are dropped, and this is
                            // what keeps the !! below from throwing. For example, ids "a", "" and
                            // null, with all starts set, keep only "a". resource is not carried
                            // over here, unlike in bookings-by-vehicle.
                            it.id.isNullOrBlank() || it.start.isNullOrBlank()
                        }
                        ?.map { TimeSlot(it.id!!, it.start!!, it.end, it.type) },
                    it.appointmentDetails?.let { details ->
                        AppointmentDetails(
                            pickupAddress = details.pickupAddress?.filterNotNull(),
                            pickupLocation = details.pickupLocation?.let { pickupLocation ->
                                PickupLocation(
                                    pickupLocation.latitude,
                                    pickupLocation.longitude
                                )
                            },
                            customerInformation = details.customerInformation,
                            primaryServices = details.primaryServices
                                ?.filterNotNull()
                                ?.filterNot { it.uid.isNullOrBlank() }
                                ?.map {
                                    // Services with a blank uid were filtered out above, so uid!!
                                    // holds. id and heading are set to null because this mapping
                                    // does not read them from the response.
                                    PrimaryService(
                                        id = null,
                                        uid = it.uid!!,
                                        heading = null,
                                        price = it.price,
                                        dropOffOption = it.dropoffOption,
                                    )
                                },
                            additionalOptions = details.additionalOptions
                                ?.filterNotNull()
                                ?.map {
                                    // Only the id of each additional option is kept, and heading
                                    // and price are not mapped here.
                                    AdditionalOption(
                                        id = it.id,
                                    )
                                },
                            dropoffOption = details.dropoffOption,
                            dropoffOptionObj = details.dropoffOptionObj?.let {
                                // id is passed positionally and uid is set to null. The sub
                                // options below are built positionally as heading, details and id,
                                // then price and priceInfo by name.
                                DropOffOption(
                                    it.id,
                                    uid = null,
                                    heading = it.heading,
                                    details = it.details,
                                    price = it.price,
                                    priceInfo = it.priceInfo,
                                    subDropoffOptions = it.subDropoffOptions?.filterNotNull()
                                        ?.map { subDropoffOption ->
                                            SubDropoffOption(
                                                subDropoffOption.heading,
                                                subDropoffOption.details,
                                                subDropoffOption.id,
                                                price = subDropoffOption.price,
                                                priceInfo = subDropoffOption.priceInfo
                                            )
                                        }
                                )
                            }
                        )
                    },
                    it.providerDetails?.filterNotNull()?.map { provider ->
                        ProviderDetail(
                            id = provider.id,
                            provider = provider.provider
                        )
                    }
                )
            }
        }
    }

    /**
     * Fetches the bookings for a VIN, optionally open ones only. Each booking is mapped with
     * fuller dealer, time zone, market and customer details than the create response carries.
     */
    override suspend fun getBookingsByVehicle(
        vehicleVin: String,
        onlyOpenBookings: Boolean
    ): Result<List<BookingsByVehicle>> {
        // onlyOpenBookings is passed through as a query variable. The filtering is done by the
        // server, not here.
        val query = BookingsByVehicleQuery(vehicleVin, onlyOpenBookings)
        // Uses the same client path as the mutations.
        val response = graphQL.make(query)

        // When bookingsByVehicle is null the lambda yields null rather than an empty list.
        return response.andBuildResponse {
            // Null bookings are dropped. Unlike the create mapping, pickupAddress here falls back
            // to an empty list when the response has none, and services are kept even when their
            // uid is blank.
            it.bookingsByVehicle?.filterNotNull()?.map {
                // Fields are passed by name, so this mapping does not depend on constructor order.
                BookingsByVehicle(
                    id = it.id,
                    status = it.status,
                    dealer = it.dealer?.let { dealer ->
                        Dealer(
                            id = dealer.id,
                            name = dealer.name,
                            addressLines = dealer.addressLines,
                            phone = dealer.phone,
                            cityName = dealer.cityName,
                            workshopEmail = dealer.workshopEmail,
                            districtName = dealer.districtName,
                            stateName = dealer.stateName,
                            postalCode = dealer.postalCode,
                            generalContactEmail = dealer.generalContactEmail,
                            geoCode = dealer.geoCode.let { geoCode ->
                                GeoCode(
                                    latitude = geoCode.latitude,
                                    longitude = geoCode.longitude
                                )
                            },
                            timeZone = dealer.timeZone?.let { timeZone ->
                                TimeZone(
                                    id = timeZone.id,
                                    baseUtcOffset = timeZone.baseUtcOffset,
                                    displayName = timeZone.displayName,
                                    tzdbName = timeZone.tzdbName
                                )
                            },
                            vccDealerId = dealer.vccDealerId,
                            marketId = dealer.marketId
                        )
                    },
                    timeslots = it.timeslots
                        ?.filterNotNull()
                        ?.filterNot {
                            // Same timeslot filter as the create mapping, which keeps the !! safe.
                            // Here resource is also carried into the TimeSlot.
                            it.id.isNullOrBlank() || it.start.isNullOrBlank()
                        }
                        ?.map { timeSlot ->
                            TimeSlot(
                                timeSlot.id!!,
                                timeSlot.start!!,
                                timeSlot.end,
                                timeSlot.type,
                                timeSlot.resource
                            )
                        },
                    appointmentDetails = it.appointmentDetails?.let { details ->
                        AppointmentDetails(
                            customerInformation = details.customerInformation,
                            primaryServices = details.primaryServices
                                ?.filterNotNull()
                                ?.map { primaryServices ->
                                    PrimaryService(
                                        id = primaryServices.id,
                                        uid = primaryServices.uid,
                                        heading = primaryServices.heading,
                                        price = primaryServices.price,
                                        priceInfo = primaryServices.priceInfo
                                    )
                                },
                            additionalOptions = details.additionalOptions
                                ?.filterNotNull()
                                ?.map { additionalOption ->
                                    AdditionalOption(
                                        id = additionalOption.id,
                                        heading = additionalOption.heading,
                                        price = additionalOption.price,
                                        priceInfo = additionalOption.priceInfo
                                    )
                                },
                            dropoffOption = details.dropoffOption,
                            subDropoffOptions = details.subDropoffOptions?.filterNotNull(),
                            dropoffOptionObj = details.dropoffOptionObj?.let {
                                // The response carries no uid, so the model uid is left null.
                                DropOffOption(
                                    id = it.id,
                                    uid = null,
                                    heading = it.heading,
                                    details = it.details,
                                    price = it.price,
                                    priceInfo = it.priceInfo,
                                    subDropoffOptions = it.subDropoffOptions?.filterNotNull()?.map { subDropoffOption ->
                                        SubDropoffOption(
                                            id = subDropoffOption.id,
                                            providerId = subDropoffOption.providerId
                                        )
                                    }
                                )
                            },
                            pickupAddress = details.pickupAddress?.filterNotNull() ?: emptyList()
                        )
                    },
                    marketAttributes = it.marketAttributes?.let { marketAttributes ->
                        MarketAttributes(
                            currencyAbbreviation = marketAttributes.currencyAbbreviation,
                            currencySymbol = marketAttributes.currencySymbol
                        )
                    },
                    customer = it.customer?.let { customer ->
                        Customer(
                            firstName = customer.firstName,
                            lastName = customer.lastName,
                            phone = customer.phone,
                            email = customer.email,
                            streetAddress = customer.streetAddress,
                            city = customer.city,
                            postCode = customer.postCode
                        )
                    },
                    providerDetails = it.providerDetails?.filterNotNull()?.map { providerDetail ->
                        ProviderDetail(
                            id = providerDetail.id,
                            provider = providerDetail.provider
                        )
                    }
                )
            }
        }
    }
}
