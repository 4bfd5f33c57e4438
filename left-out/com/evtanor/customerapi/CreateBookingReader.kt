/*
 * Builds the CreateBooking result from a response object by handing the reader to the
 * CreateBooking companion invoke.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object CreateBookingReader : Function1<ResponseReader, CreateBookingMutation.CreateBooking> {
  public override operator fun invoke(reader: ResponseReader): CreateBookingMutation.CreateBooking =
      CreateBookingMutation.CreateBooking.invoke(reader)
}
