/*
 * Wraps Location3's companion parser, which reads dropoff locations, as a Function1 over a
 * ResponseReader.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object DropoffLocationReader : Function1<ResponseReader, ValetBookingByIdQuery.Location3> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.Location3 =
      ValetBookingByIdQuery.Location3.invoke(reader)
}
