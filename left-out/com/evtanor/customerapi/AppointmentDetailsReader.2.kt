/*
 * Builds the booking mutation's AppointmentDetails from a response object by passing the reader
 * straight to the AppointmentDetails companion invoke.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object AppointmentDetailsReader : Function1<ResponseReader, CreateBookingMutation.AppointmentDetails> {
  public override operator fun invoke(reader: ResponseReader): CreateBookingMutation.AppointmentDetails =
      CreateBookingMutation.AppointmentDetails.invoke(reader)
}
