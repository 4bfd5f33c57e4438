/*
 * Sends a new valet customer's contact details and market as a GraphQL input object.
 */
package com.evtanor.customerapi.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The contact details and market a new valet customer registers with.
 */
data class RegisterValetCustomerInput(
  val email: String,
  val phoneNumber: String,
  val languageCode: String,
  val market: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("email", email)
    // Every field is required and is always written under its own key.
    writer.writeString("phoneNumber", phoneNumber)
    writer.writeString("languageCode", languageCode)
    writer.writeString("market", market)
  }
}
