/*
 * Wraps Timeslot's companion parser, which reads pickup time slots, as a Function1 over a
 * ResponseReader.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object PickupTimeslotReader : Function1<ResponseReader, ValetBookingByIdQuery.Timeslot> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.Timeslot =
      ValetBookingByIdQuery.Timeslot.invoke(reader)
}
