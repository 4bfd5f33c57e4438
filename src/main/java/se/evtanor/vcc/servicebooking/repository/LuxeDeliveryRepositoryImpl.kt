/*
 * Connects delivery operations (creating a drop-off, listing delivery time slots and cancelling a
 * drop-off) to the Luxe delivery API source. Domain drop-off requests go out through
 * DropoffRequestMapper.toSource, and source time slots come back through DealershipTimeSlotMapper.
 * Every method returns a Result: creation passes the source's Result through, time slots are
 * mapped one by one, and cancellation turns a null payload into a failure.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.mappers.DealershipTimeSlotMapper
import se.evtanor.vcc.servicebooking.api.mappers.DropoffRequestMapper
import se.evtanor.vcc.servicebooking.api.source.LuxeDeliveryApiSource
import se.evtanor.vcc.servicebooking.domain.model.DealershipTimeSlot
import se.evtanor.vcc.servicebooking.domain.model.DropoffRequest
import se.evtanor.vcc.servicebooking.domain.model.EmptyDataThrowable

internal class LuxeDeliveryRepositoryImpl(
    private val luxeDeliveryApiSource: LuxeDeliveryApiSource,
    private val dealershipTimeSlotMapper: DealershipTimeSlotMapper,
    private val dropoffRequestMapper: DropoffRequestMapper
) : DeliveryRepository {

    override suspend fun createDropOffRequest(
        customerId: Long,
        bookingId: Long,
        dropoffRequest: DropoffRequest
    ): Result<Boolean> =
        luxeDeliveryApiSource.createDropOffRequest(
            customerId = customerId,
            bookingId = bookingId,
            dropoffRequest = dropoffRequestMapper.toSource(dropoffRequest)
        )


    /**
     * This method is not marked override, unlike the others here. Dates, compute and type are
     * forwarded to the source unchanged.
     */
    suspend fun getDeliveryTimeSlots(
        dealershipId: Long,
        startDate: String,
        endDate: String,
        compute: Map<String, String>,
        type: String,
    ): Result<List<DealershipTimeSlot>> {
        val timeSlots = luxeDeliveryApiSource.getDeliveryTimeSlots(
            dealershipId = dealershipId,
            startDate = startDate,
            endDate = endDate,
            compute = compute,
            type = type
        )
        return when {
            timeSlots.isSuccess -> {
                // A successful null list becomes an empty list, so the caller gets success with no
                // slots rather than a failure. For example, a null payload yields
                // Result.success(emptyList()).
                Result.success(
                    timeSlots.getOrThrow().orEmpty().map { dealershipTimeSlotMapper.map(it) }
                )
            }
            else -> Result.failure(timeSlots.exceptionOrNull()!!)
        }
    }

    /**
     * The Int result from the source is passed through; a null one fails with EmptyDataThrowable.
     */
    override suspend fun cancelDropOff(customerId: Long, bookingId: Long, dropoffRequestId: Long): Result<Int>
    = luxeDeliveryApiSource.cancelDropOff(
        customerId = customerId,
        bookingId = bookingId,
        dropoffRequestId = dropoffRequestId
    ).mapCatching { it ?: throw EmptyDataThrowable() }
}
