/*
 * Forwards a ResponseReader to Driver's companion invoke, exposing the pickup driver parser as a
 * Function1.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object DriverReader : Function1<ResponseReader, ValetBookingByIdQuery.Driver> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.Driver =
      ValetBookingByIdQuery.Driver.invoke(reader)
}
