/*
 * Exposes the companion parser of DriverDealershipTimeSlotAssignment, the pickup-side assignment,
 * as a Function1 that forwards each ResponseReader and returns its result.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object DriverDealershipTimeSlotAssignmentReader : Function1<ResponseReader,
    ValetBookingByIdQuery.DriverDealershipTimeSlotAssignment> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.DriverDealershipTimeSlotAssignment =
      ValetBookingByIdQuery.DriverDealershipTimeSlotAssignment.invoke(reader)
}
