package com.galrebex.privorio.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Type that contains the different types of access possible in a privorio.
 */
enum class PrivorioAccess(
  val rawValue: String,
) {
  /**
   * public
   */
  PUBLIC("PUBLIC"),

  /**
   * private
   */
  PRIVATE("PRIVATE"),

  /**
   * publicRestricted
   */
  PUBLIC_RESTRICTED("PUBLIC_RESTRICTED"),

  /**
   * Used when the server sends an enum value not defined in the GraphQL schema used to generate this client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the schema values. UNKNOWN__ is left out because it is a client-side fallback,
     * not a value the schema defines.
     */
    val type: EnumType = EnumType(
      "PrivorioAccess",
      listOf("PUBLIC","PRIVATE","PUBLIC_RESTRICTED")
    )

    /**
     * Matches rawValue exactly and is case-sensitive. Any unmatched string returns UNKNOWN__
     * instead of throwing.
     */
    fun fromRawValue(rawValue: String): PrivorioAccess {
      for (enumValue in PrivorioAccess.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return PrivorioAccess.UNKNOWN__
    }
  }
}
