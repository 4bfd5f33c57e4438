/*
 * Fetches available service time slots through the injected GraphQL client and flattens the nested
 * response into one TimeSlot list. Both methods take the same path: convert the dates with
 * formatAsLocalDateTimeZ, build one AvailableTimeSlotsQuery, send it with graphQL.make, then map
 * the data inside andBuildResponse. getTimeSlots always sends exactly one retailer and leaves the
 * valet inputs at their defaults, while getTimeSlotsValet allows no dealer and fills them. The
 * client is the only state, so calls need no order.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.apollographql.apollo.api.Input
import com.evtanor.customerapi.AvailableTimeSlotsQuery
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.SubTimeslot
import se.evtanor.vcc.servicebooking.api.models.TimeSlot
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse
import se.evtanor.vcc.servicebooking.utils.formatAsLocalDateTimeZ

internal class TimeSlotsApiSourceImpl(
    private val graphQL: GraphQL
) : TimeSlotsApiSource {

    /**
     * The Result comes from andBuildResponse, so how a failed response is reported is up to that
     * helper.
     */
    override suspend fun getTimeSlots(
        vin: String,
        market: String,
        language: String,
        dealerId: String,
        startDateTime: String,
        endDateTime: String,
        selectedPrimaryServices: List<String>,
        selectedAdditionalOptions: List<String>,
        selectedDropoffOption: String?,
        mileage: Int
    ): Result<List<TimeSlot>> {
        // Always a one-element list, unlike the valet variant, where a null dealer gives an empty
        // list.
        val retailers = listOf(dealerId)

        val startDate = startDateTime.formatAsLocalDateTimeZ()
        val endDate = endDateTime.formatAsLocalDateTimeZ()

        val selectedPrimaryServicesInput = selectedPrimaryServices

        // Pickup address, return address and sub dropoff options keep their defaults
        val query =
            AvailableTimeSlotsQuery(
                vin,
                market,
                language,
                retailers,
                startDate = startDate,
                endDate = endDate,
                selectedPrimaryServices = selectedPrimaryServicesInput,
                selectedAdditionalOptions = selectedAdditionalOptions,
                selectedDropoffOption = selectedDropoffOption.orEmpty(),
                mileage = mileage
            )

        val response = graphQL.make(query)

        // A null availableTimeslots field yields null rather than an empty list, and null
        // entries are dropped at every level.
        return response.andBuildResponse {
            it.vehicle.availableTimeslots?.filterNotNull()?.flatMap { timeslot -> // Flatten the timeslots of every entry into one list
                timeslot.timeslots.filterNotNull().map {
                    // Example: entries [A with slots [s1, null, s2], null, B with slots [s3]] give
                    // [s1, s2, s3], in response order.
                    TimeSlot(
                        it.id,
                        it.startTimestamp,
                        it.endTimestamp,
                        it.type,
                        it.resource,
                        it.preference,
                        it.subTimeslots?.filterNotNull()?.map {
                            // Sub-slots keep only id, times and type, and a null subTimeslots list
                            // stays null rather than becoming empty.
                            SubTimeslot(
                                it.id,
                                it.startTimestamp,
                                it.endTimestamp,
                                it.type
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * The valet variant makes the dealer optional and also sends pickup address, return address
     * and one sub-dropoff option.
     */
    override suspend fun getTimeSlotsValet(
        vin: String,
        market: String,
        language: String,
        dealerId: String?,
        startDateTime: String,
        endDateTime: String,
        selectedPrimaryServices: List<String>,
        selectedAdditionalOptions: List<String>,
        selectedDropoffOption: String?,
        selectedSubDropoffOption: String?,
        pickupAddress: List<String>,
        returnAddress: List<String>,
        mileage: Int
    ): Result<List<TimeSlot>> {
        // With no dealer, no retailer is sent.
        val retailers = listOfNotNull(dealerId)

        val startDate = startDateTime.formatAsLocalDateTimeZ()
        val endDate = endDateTime.formatAsLocalDateTimeZ()

        // A null option becomes an empty list, and any other value becomes a one-element list, so
        // "X" gives ["X"].
        val selectedSubDropoffOptions =
            if (selectedSubDropoffOption != null) listOf(selectedSubDropoffOption) else listOf()
        // These lists are never null here, so each one is passed as a provided input, even when it
        // is empty.
        val selectedSubDropoffOptionsInput = Input.optional(selectedSubDropoffOptions)
        val pickupAddressInput = Input.optional(pickupAddress)
        val returnAddressInput = Input.optional(returnAddress)

        // Arguments are positional, so their order must match the generated constructor, and
        // swapping pickup and return addresses would still compile because they share a type.
        val query =
            AvailableTimeSlotsQuery(
                vin,
                market,
                language,
                retailers,
                pickupAddressInput,
                returnAddressInput,
                startDate,
                endDate,
                selectedPrimaryServices,
                selectedAdditionalOptions,
                selectedDropoffOption.orEmpty(),
                selectedSubDropoffOptionsInput,
                mileage
            )

        val response = graphQL.make(query)

        // The mapping is the same as in getTimeSlots, so any change to how TimeSlot is built must
        // be made in both places.
        return response.andBuildResponse {
            it.vehicle.availableTimeslots?.filterNotNull()?.flatMap { timeslot -> // Flatten the timeslots of every entry into one list
                timeslot.timeslots.filterNotNull().map {
                    TimeSlot(
                        it.id,
                        it.startTimestamp,
                        it.endTimestamp,
                        it.type,
                        it.resource,
                        it.preference,
                        it.subTimeslots?.filterNotNull()?.map {
                            SubTimeslot(
                                it.id,
                                it.startTimestamp,
                                it.endTimestamp,
                                it.type
                            )
                        }
                    )
                }
            }
        }
    }
}
