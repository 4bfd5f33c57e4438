/*
 * Forwards a ResponseReader to Vehicle2's companion invoke, exposing that parser as a Function1
 * value.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object VehicleReader : Function1<ResponseReader, ValetBookingByIdQuery.Vehicle2> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.Vehicle2 =
      ValetBookingByIdQuery.Vehicle2.invoke(reader)
}
