/*
 * Lists the vehicle brands as Apollo enum values, each carrying its raw GraphQL string.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.EnumValue

enum class Brand(override val rawValue: kotlin.String) : EnumValue {
  VOLVO("Volvo"),
  POLESTAR("Polestar"),
  UNKNOWN__("UNKNOWN__");

  companion object
}
