/*
 * Builds a PrimaryService2 from a response object by passing the reader straight to the type's
 * companion invoke.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object PrimaryService2Reader : Function1<ResponseReader, CreateBookingMutation.PrimaryService2> {
  public override operator fun invoke(reader: ResponseReader): CreateBookingMutation.PrimaryService2 =
      CreateBookingMutation.PrimaryService2.invoke(reader)
}
