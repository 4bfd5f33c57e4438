/*
 * Carries a booking product's identifiers, texts and price as an Apollo input object, writing each
 * field the caller defined and skipping the rest.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class InputCreateBookingProduct(
  val uid: Input<String?> = Input.absent(),
  val id: Input<String?> = Input.absent(),
  val heading: Input<String?> = Input.absent(),
  val subcaption: Input<String?> = Input.absent(),
  val price: Input<Double?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (uid.defined) {
      writer.writeString("uid", uid.value)
    }
    if (id.defined) {
      writer.writeString("id", id.value)
    }
    if (heading.defined) {
      writer.writeString("heading", heading.value)
    }
    if (subcaption.defined) {
      writer.writeString("subcaption", subcaption.value)
    }
    // Price is the only non-string field here and is written as a double; a defined null is passed
    // on as null.
    if (price.defined) {
      writer.writeDouble("price", price.value)
    }
  }
}
