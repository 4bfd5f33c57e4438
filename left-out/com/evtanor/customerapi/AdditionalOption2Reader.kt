/*
 * Builds an AdditionalOption2 from a response object by passing the reader straight to the type's
 * companion invoke.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object AdditionalOption2Reader : Function1<ResponseReader, CreateBookingMutation.AdditionalOption2> {
  public override operator fun invoke(reader: ResponseReader): CreateBookingMutation.AdditionalOption2 =
      CreateBookingMutation.AdditionalOption2.invoke(reader)
}
