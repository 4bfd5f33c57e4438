/*
 * Wraps Timeslot1's companion parser, which reads dropoff time slots, as a Function1 over a
 * ResponseReader.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object DropoffTimeslotReader : Function1<ResponseReader, ValetBookingByIdQuery.Timeslot1> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.Timeslot1 =
      ValetBookingByIdQuery.Timeslot1.invoke(reader)
}
