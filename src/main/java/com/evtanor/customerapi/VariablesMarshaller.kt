/*
 * Writes the query's two variables as integers, using the same names as the Variables value map,
 * for request composition.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

internal class VariablesMarshaller(
  private val query: ValetDriverContactCapabilitiesQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("customerId", query.customerId)
    writer.writeInt("bookingId", query.bookingId)
  }
}
