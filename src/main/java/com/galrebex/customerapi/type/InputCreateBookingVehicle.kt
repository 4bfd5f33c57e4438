/*
 * Describes the vehicle for a booking as an Apollo input object, with brand required and every
 * other field optional. Nested details are written by their own marshaller.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class InputCreateBookingVehicle(
  val brand: String,
  val licensePlate: Input<String?> = Input.absent(),
  val vIN: Input<String?> = Input.absent(),
  val details: Input<InputCreateBookingVehicleDetails?> = Input.absent(),
  val mileage: Input<Int?> = Input.absent(),
  val type: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("brand", brand)
    if (licensePlate.defined) {
      writer.writeString("licensePlate", licensePlate.value)
    }
    // The property vIN is sent under the key VIN.
    if (vIN.defined) {
      writer.writeString("VIN", vIN.value)
    }
    if (details.defined) {
      writer.writeObject("details", details.value?.marshaller())
    }
    if (mileage.defined) {
      writer.writeInt("mileage", mileage.value)
    }
    if (type.defined) {
      writer.writeString("type", type.value)
    }
  }
}
