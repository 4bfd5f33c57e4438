/*
 * Builds a ValetBookingByIdQuery Location1 from a response object by handing the reader to the
 * Location1 companion invoke.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object PickupLocationReader : Function1<ResponseReader, ValetBookingByIdQuery.Location1> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.Location1 =
      ValetBookingByIdQuery.Location1.invoke(reader)
}
