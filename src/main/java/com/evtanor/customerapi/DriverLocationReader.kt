/*
 * Wraps Location22's companion parser, which reads the pickup driver's position, as a Function1
 * over a ResponseReader.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object DriverLocationReader : Function1<ResponseReader, ValetBookingByIdQuery.Location22> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.Location22 =
      ValetBookingByIdQuery.Location22.invoke(reader)
}
