/*
 * GraphQL enum of brands, each tied to its schema string through rawValue.
 */
package com.evtanor.customerapi.type

import com.apollographql.apollo.api.EnumValue

enum class Brand(override val rawValue: String) : EnumValue {
  VOLVO("Volvo"),
  POLESTAR("Polestar"),
  UNKNOWN__("UNKNOWN__");

  companion object {
  }
}
