/*
 * Holds the optional vehicle fields of a create-booking GraphQL input and writes them into an
 * Apollo request. Every field defaults to an absent Input, so callers set only the fields they
 * know, and the marshaller writes only those.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class InputCreateBookingVehicleDetails(
  val model: Input<String> = Input.absent(),
  val modelCode: Input<String> = Input.absent(),
  val modelYear: Input<String> = Input.absent(),
  val engine: Input<String> = Input.absent(),
  val engineCode: Input<String> = Input.absent(),
  val fuelType: Input<String> = Input.absent(),
  val transmission: Input<String> = Input.absent(),
  val transmissionCode: Input<String> = Input.absent(),
  val variantId: Input<String> = Input.absent()
) : InputType {
  /**
   * Checks each field in a fixed order. An absent field is left out of the payload entirely, while
   * a defined field whose value is null is written as an explicit null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (model.defined) {
      writer.writeString("model", model.value)
    }
    if (modelCode.defined) {
      writer.writeString("modelCode", modelCode.value)
    }
    if (modelYear.defined) {
      writer.writeString("modelYear", modelYear.value)
    }
    if (engine.defined) {
      writer.writeString("engine", engine.value)
    }
    if (engineCode.defined) {
      writer.writeString("engineCode", engineCode.value)
    }
    if (fuelType.defined) {
      writer.writeString("fuelType", fuelType.value)
    }
    if (transmission.defined) {
      writer.writeString("transmission", transmission.value)
    }
    if (transmissionCode.defined) {
      writer.writeString("transmissionCode", transmissionCode.value)
    }
    if (variantId.defined) {
      writer.writeString("variantId", variantId.value)
    }
  }
}
