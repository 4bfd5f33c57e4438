/*
 * Holds the optional fields of the create-booking parameters input and writes them through
 * Apollo's input field writer. Every field defaults to absent, so a caller sets only what it
 * needs, and the marshaller writes fields in declaration order.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class InputCreateBookingParams(
  val mileage: Input<String?> = Input.absent(),
  val regNum: Input<String?> = Input.absent(),
  val retailerId: Input<String?> = Input.absent(),
  val channel: Input<String?> = Input.absent(),
  val username: Input<String?> = Input.absent(),
  val organization: Input<String?> = Input.absent(),
  val reference: Input<String?> = Input.absent()
) : InputType {
  /**
   * Only defined fields are written. A field explicitly set to null still counts as defined, so
   * its null is passed to the writer, while an absent field is left out of the payload.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (mileage.defined) {
      writer.writeString("mileage", mileage.value)
    }
    if (regNum.defined) {
      writer.writeString("regNum", regNum.value)
    }
    if (retailerId.defined) {
      writer.writeString("retailerId", retailerId.value)
    }
    if (channel.defined) {
      writer.writeString("channel", channel.value)
    }
    if (username.defined) {
      writer.writeString("username", username.value)
    }
    if (organization.defined) {
      writer.writeString("organization", organization.value)
    }
    if (reference.defined) {
      writer.writeString("reference", reference.value)
    }
  }
}
