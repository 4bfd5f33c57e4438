package com.galrebex.privorio.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * A certain Privorio Type can communicate on both ways
 */
enum class PrivorioType(
  val rawValue: String,
) {
  /**
   * Privorio that only allows charging
   */
  UNI_DIRECTIONAL("UNI_DIRECTIONAL"),

  /**
   * Privorio that allows both charging and discharging
   */
  BI_DIRECTIONAL("BI_DIRECTIONAL"),

  /**
   * Used when the server sends an enum value not defined in the GraphQL schema used to generate this client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the two schema values. The fallback UNKNOWN__ is excluded.
     */
    val type: EnumType = EnumType(
      "PrivorioType",
      listOf("UNI_DIRECTIONAL","BI_DIRECTIONAL")
    )

    /**
     * Matches rawValue exactly and is case-sensitive. Any unmatched string returns UNKNOWN__, so
     * the caller never gets an exception.
     */
    fun fromRawValue(rawValue: String): PrivorioType {
      for (enumValue in PrivorioType.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return PrivorioType.UNKNOWN__
    }
  }
}
