/*
 * Exposes PickupRequest's companion parser as a Function1 value that forwards each ResponseReader
 * unchanged.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object PickupRequestReader : Function1<ResponseReader, ValetBookingByIdQuery.PickupRequest> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.PickupRequest =
      ValetBookingByIdQuery.PickupRequest.invoke(reader)
}
