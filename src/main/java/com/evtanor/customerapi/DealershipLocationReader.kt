/*
 * Wraps Location2's companion parser, which reads dealership locations, as a Function1 over a
 * ResponseReader.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object DealershipLocationReader : Function1<ResponseReader, ValetBookingByIdQuery.Location2> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.Location2 =
      ValetBookingByIdQuery.Location2.invoke(reader)
}
