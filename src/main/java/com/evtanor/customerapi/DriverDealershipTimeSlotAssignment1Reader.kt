/*
 * Exposes the companion parser of DriverDealershipTimeSlotAssignment1, the dropoff-side
 * assignment, as a Function1 that forwards each ResponseReader unchanged and returns the parsed
 * object.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object DriverDealershipTimeSlotAssignment1Reader : Function1<ResponseReader,
    ValetBookingByIdQuery.DriverDealershipTimeSlotAssignment1> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.DriverDealershipTimeSlotAssignment1 =
      ValetBookingByIdQuery.DriverDealershipTimeSlotAssignment1.invoke(reader)
}
