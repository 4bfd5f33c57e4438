/*
 * GraphQL enum of valet contact channels, where each constant's rawValue matches its schema name
 * exactly.
 */
package com.evtanor.customerapi.type

import com.apollographql.apollo.api.EnumValue

enum class ValetContactType(override val rawValue: String) : EnumValue {
  VOICE_ONLY("VOICE_ONLY"),
  TEXT_ONLY("TEXT_ONLY"),
  VOICE_AND_TEXT("VOICE_AND_TEXT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
  }
}
