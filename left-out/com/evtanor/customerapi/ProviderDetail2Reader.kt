/*
 * Builds a ProviderDetail2 from a response object by passing the reader straight to the type's
 * companion invoke.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object ProviderDetail2Reader : Function1<ResponseReader, CreateBookingMutation.ProviderDetail2> {
  public override operator fun invoke(reader: ResponseReader): CreateBookingMutation.ProviderDetail2 =
      CreateBookingMutation.ProviderDetail2.invoke(reader)
}
