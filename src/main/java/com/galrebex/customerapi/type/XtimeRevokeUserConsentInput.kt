/*
 * Carries the single required user id for revoking a consent, written as a GraphQL string field.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class XtimeRevokeUserConsentInput(
  val userId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("userId", userId)
  }
}
