package com.evtanor.customerapi.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The customer's rating of a valet booking and an optional comment.
 */
data class ValetBookingFeedbackInput(
  val rating: Int,
  val comment: String?
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("rating", rating)
    writer.writeString("comment", comment)
  }
}
