/*
 * Exposes RequestedVehicle's companion parser as a Function1 value that forwards each
 * ResponseReader and returns its result.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object RequestedVehicleReader : Function1<ResponseReader, ValetBookingByIdQuery.RequestedVehicle> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.RequestedVehicle =
      ValetBookingByIdQuery.RequestedVehicle.invoke(reader)
}
