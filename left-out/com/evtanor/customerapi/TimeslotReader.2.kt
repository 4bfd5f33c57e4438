/*
 * Builds a Timeslot from a response object by passing the reader straight to the Timeslot
 * companion invoke.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object TimeslotReader : Function1<ResponseReader, CreateBookingMutation.Timeslot> {
  public override operator fun invoke(reader: ResponseReader): CreateBookingMutation.Timeslot =
      CreateBookingMutation.Timeslot.invoke(reader)
}
