/*
 * Turns a response object into a Dealer by passing the reader to the Dealer companion invoke.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object DealerReader : Function1<ResponseReader, CreateBookingMutation.Dealer> {
  public override operator fun invoke(reader: ResponseReader): CreateBookingMutation.Dealer =
      CreateBookingMutation.Dealer.invoke(reader)
}
