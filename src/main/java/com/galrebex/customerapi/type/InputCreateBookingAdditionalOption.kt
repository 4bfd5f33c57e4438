/*
 * Holds one additional booking option as an Apollo input, where every field is optional. Its
 * marshaller writes a key only for fields marked defined, so absent fields are left out of the
 * request.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class InputCreateBookingAdditionalOption(
  val uid: Input<kotlin.String> = Input.absent(),
  val id: Input<kotlin.String> = Input.absent(),
  val description: Input<kotlin.String> = Input.absent(),
  val dealerDescription: Input<kotlin.String> = Input.absent(),
  val price: Input<kotlin.Double> = Input.absent(),
  val priceInfo: Input<kotlin.String> = Input.absent()
) : InputType {
  /**
   * No field is required, so an instance built with all defaults writes an empty object.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (uid.defined) {
      writer.writeString("uid", uid.value)
    }
    if (id.defined) {
      writer.writeString("id", id.value)
    }
    if (description.defined) {
      writer.writeString("description", description.value)
    }
    if (dealerDescription.defined) {
      writer.writeString("dealerDescription", dealerDescription.value)
    }
    if (price.defined) {
      // Price goes through writeDouble, unlike the string fields around it.
      writer.writeDouble("price", price.value)
    }
    if (priceInfo.defined) {
      writer.writeString("priceInfo", priceInfo.value)
    }
  }
}
