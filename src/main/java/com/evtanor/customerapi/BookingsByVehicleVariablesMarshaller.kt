/*
 * Writes the query's two variables, vin as a string and onlyOpenBookings as a boolean, into the
 * input field writer under those names.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class BookingsByVehicleVariablesMarshaller(
  public val query: BookingsByVehicleQuery
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("vin", query.vin)
    writer.writeBoolean("onlyOpenBookings", query.onlyOpenBookings)
  }
}
