/*
 * Wraps Location4's companion parser, which reads the dropoff driver's position, as a Function1
 * over a ResponseReader.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object Driver1LocationReader : Function1<ResponseReader, ValetBookingByIdQuery.Location4> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.Location4 =
      ValetBookingByIdQuery.Location4.invoke(reader)
}
