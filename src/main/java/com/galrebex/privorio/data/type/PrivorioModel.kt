package com.galrebex.privorio.data.type

import com.apollographql.apollo3.api.EnumType

enum class PrivorioModel(
  val rawValue: String,
) {
  /**
   * A privorio model which is not supported
   */
  UNKNOWN("UNKNOWN"),

  GHOST_ONE("GHOST_ONE"),

  /**
   * Branded privorio, dual direction
   */
  VOLVO_BI_DIRECTIONAL("VOLVO_BI_DIRECTIONAL"),

  /**
   * Used when the server sends an enum value not defined in the GraphQL schema used to generate this client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds only the three schema values. UNKNOWN is a real schema value here, distinct from the
     * client-side UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "PrivorioModel",
      listOf("UNKNOWN","GHOST_ONE","VOLVO_BI_DIRECTIONAL")
    )

    /**
     * "UNKNOWN" maps to UNKNOWN. Any other unmatched string, such as "ghost_one", falls back to
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): PrivorioModel {
      for (enumValue in PrivorioModel.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return PrivorioModel.UNKNOWN__
    }
  }
}
