/*
 * Wraps Dealership's companion invoke as a Function1, so the parser can be passed around as a
 * function value.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object DealershipReader : Function1<ResponseReader, ValetBookingByIdQuery.Dealership> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.Dealership =
      ValetBookingByIdQuery.Dealership.invoke(reader)
}
