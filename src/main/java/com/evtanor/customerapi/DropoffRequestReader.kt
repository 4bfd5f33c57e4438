/*
 * Exposes DropoffRequest's companion parser as a Function1 value that forwards each ResponseReader
 * and returns the parsed request.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object DropoffRequestReader : Function1<ResponseReader, ValetBookingByIdQuery.DropoffRequest> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.DropoffRequest =
      ValetBookingByIdQuery.DropoffRequest.invoke(reader)
}
