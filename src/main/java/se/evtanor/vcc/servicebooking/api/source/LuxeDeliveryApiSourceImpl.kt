/*
 * Carries out valet drop-off operations over the shared GraphQL client. Each method narrows its
 * Long ids to Int, builds a generated mutation or query, sends it with graphQL.make, and maps the
 * reply through andBuildResponse. Creation is sent as an update mutation and reported as a
 * boolean. Cancellation returns the request id. The time-slot lookup converts response entries
 * into DealershipTimeSlotSource values.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.apollographql.apollo.api.Input
import com.evtanor.customerapi.CancelValetDropoffRequestMutation
import com.evtanor.customerapi.UpdateValetDropoffRequestMutation
import com.evtanor.customerapi.ValetAvailableTimeslotsQuery
import com.evtanor.customerapi.type.CancelValetDropoffRequestInput
import com.evtanor.customerapi.type.UpdateValetDropoffRequestInput
import com.evtanor.customerapi.type.ValetDropoffLocationInput
import com.evtanor.customerapi.type.ValetTimeslotType

import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.DealershipTimeSlotSource
import se.evtanor.vcc.servicebooking.api.models.DropoffRequestSource
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

@Suppress("unused")
internal class LuxeDeliveryApiSourceImpl(private val graphQL: GraphQL) :
    LuxeDeliveryApiSource {

    override suspend fun createDropOffRequest(
        customerId: Long,
        bookingId: Long,
        dropoffRequest: DropoffRequestSource
    ): Result<Boolean> {
        // When locationSource is null, the required fields fall back to an empty address and 0.0
        // for latitude and longitude. Accuracy and timestamp are wrapped with Input.optional, so a
        // null value is left absent rather than sent.
        val location = ValetDropoffLocationInput(
            address = dropoffRequest.locationSource?.address ?: "",
            latitude = dropoffRequest.locationSource?.latitude ?: 0.0,
            longitude = dropoffRequest.locationSource?.longitude ?: 0.0,
            accuracy = Input.optional(dropoffRequest.locationSource?.accuracy?.toInt()),
            timestamp = Input.optional(dropoffRequest.locationSource?.updatedAt)
        )

        // The time slot id is narrowed from Long to Int like the other ids. The message to the
        // dealer is optional and is omitted when null.
        val input = UpdateValetDropoffRequestInput(
            customerId = customerId.toInt(),
            bookingId = bookingId.toInt(),
            dealershipTimeSlotId = dropoffRequest.dealershipTimeSlotId.toInt(),
            location = location,
            messageToDealer = Input.optional(dropoffRequest.messageToDealer)
        )

        // Creating a drop-off is done with the update mutation. No separate create operation is
        // used.
        val updateValetDropoffRequestMutation = UpdateValetDropoffRequestMutation(input)

        return graphQL.make(updateValetDropoffRequestMutation).andBuildResponse {
            // The result is true only when both the payload and its dropoffRequest are non-null.
            // Otherwise it is false.
            it.updateValetDropoffRequest?.dropoffRequest != null
        }
    }

    override suspend fun cancelDropOff(
        customerId: Long,
        bookingId: Long,
        dropoffRequestId: Long
    ): Result<Int?> {
        val input = CancelValetDropoffRequestInput(
            customerId = customerId.toInt(),
            bookingId = bookingId.toInt(),
            dropoffRequestId = dropoffRequestId.toInt()
        )

        val cancelValetDropoffRequestMutation = CancelValetDropoffRequestMutation(input)

        return graphQL.make(cancelValetDropoffRequestMutation).andBuildResponse {
            // This is null when the payload or its dropoffRequestId is missing.
            it.cancelValetDropoffRequest?.dropoffRequestId
        }
    }

    override suspend fun getDeliveryTimeSlots(
        dealershipId: Long,
        startDate: String,
        endDate: String,
        compute: Map<String, String>,
        type: String
    ): Result<List<DealershipTimeSlotSource>?> {
        val valetAvailableTimeslotsQuery =
            ValetAvailableTimeslotsQuery(
                dealershipId = dealershipId.toInt(),
                startTime = startDate,
                endTime = endDate,
                timeslotType = ValetTimeslotType.fromRawValue(type),
            )

        return graphQL.make(valetAvailableTimeslotsQuery).andBuildResponse {
            // A null list stays null, and null entries are dropped before mapping. The Int ids are
            // widened back to Long, and the from and to values are turned into strings with
            // toString.
            it.valetAvailableTimeslots?.filterNotNull()?.map { timeSlotResponse ->
                DealershipTimeSlotSource(
                    id = timeSlotResponse.id.toLong(),
                    dealershipId = timeSlotResponse.dealershipId.toLong(),
                    type = timeSlotResponse.type,
                    from = timeSlotResponse.from.toString(),
                    to = timeSlotResponse.to.toString()
                )
            }
        }
    }
}
