package com.evtanor.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Where a valet car is to be dropped off: an address with its coordinates, and optionally the
 * fix's accuracy and time. Optional fields are sent only when defined.
 */
data class ValetDropoffLocationInput(
  val address: String,
  val latitude: Double,
  val longitude: Double,
  val accuracy: Input<Int> = Input.absent(),
  val timestamp: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("address", address)
    writer.writeDouble("latitude", latitude)
    writer.writeDouble("longitude", longitude)
    if (accuracy.defined) writer.writeInt("accuracy", accuracy.value)
    if (timestamp.defined) writer.writeString("timestamp", timestamp.value)
  }
}
