package com.evtanor.customerapi.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * A valet customer's request to reach the driver of a booking, by the given contact mode.
 */
data class ValetContactDriverInput(
  val customerId: Int,
  val bookingId: Int,
  val mode: ValetContactType
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("customerId", customerId)
    writer.writeInt("bookingId", bookingId)
    writer.writeString("mode", mode.rawValue)
  }
}
