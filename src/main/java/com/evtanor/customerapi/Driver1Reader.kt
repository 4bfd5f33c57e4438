/*
 * Forwards a ResponseReader to Driver1's companion invoke, exposing that parser as a Function1
 * value.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object Driver1Reader : Function1<ResponseReader, ValetBookingByIdQuery.Driver1> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.Driver1 =
      ValetBookingByIdQuery.Driver1.invoke(reader)
}
