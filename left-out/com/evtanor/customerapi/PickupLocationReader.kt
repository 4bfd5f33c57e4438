/*
 * Builds a PickupLocation2 for the booking mutation by handing the reader to the PickupLocation2
 * companion invoke.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object PickupLocationReader : Function1<ResponseReader, CreateBookingMutation.PickupLocation2> {
  public override operator fun invoke(reader: ResponseReader): CreateBookingMutation.PickupLocation2 =
      CreateBookingMutation.PickupLocation2.invoke(reader)
}
