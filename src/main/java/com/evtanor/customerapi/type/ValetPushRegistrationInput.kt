/*
 * Carries a valet customer's push-registration device data as a GraphQL input that Apollo writes
 * through marshaller().
 */
package com.evtanor.customerapi.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The device a valet customer registers for pushes: its token, id, OS and versions.
 */
data class ValetPushRegistrationInput(
  val customerId: Int,
  val deviceToken: String,
  val deviceId: String,
  val deviceOs: String,
  val deviceVersionOs: String,
  val appVersion: String
) : InputType {
  /**
   * The key strings must match the GraphQL input type's field names; all six values are non-null,
   * so every field is always written.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("customerId", customerId)
    writer.writeString("deviceToken", deviceToken)
    writer.writeString("deviceId", deviceId)
    writer.writeString("deviceOs", deviceOs)
    writer.writeString("deviceVersionOs", deviceVersionOs)
    writer.writeString("appVersion", appVersion)
  }
}
