/*
 * Carries the required user id and document URI for accepting a consent, and writes both as
 * GraphQL string fields.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class XtimeAcceptUserConsentInput(
  val userId: String,
  val documentUri: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("userId", userId)
    writer.writeString("documentUri", documentUri)
  }
}
