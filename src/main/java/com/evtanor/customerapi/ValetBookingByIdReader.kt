/*
 * Exposes the booking parser, ValetBookingById's companion invoke, as a Function1 value over a
 * ResponseReader.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object ValetBookingByIdReader : Function1<ResponseReader, ValetBookingByIdQuery.ValetBookingById> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.ValetBookingById =
      ValetBookingByIdQuery.ValetBookingById.invoke(reader)
}
