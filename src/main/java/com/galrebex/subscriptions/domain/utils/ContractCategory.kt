/*
 * Defines the contract categories and maps their string names to them.
 */
package com.galrebex.subscriptions.domain.utils

enum class ContractCategory(val value: String) {
  SERVICE_PLAN("SERVICE_PLAN"),
  LOCAL_OFFER("LOCAL_OFFER"),
  EXTENDED_WARRANTY("EXTENDED_WARRANTY"),
  CARE_BY_VOLVO("CARE_BY_VOLVO"),
  UNKNOWN("UNKNOWN");

  companion object {
    fun fromValue(categoryName: String?): ContractCategory? {
      // The match is exact and case-sensitive, and a null or unknown name returns null rather than
      // UNKNOWN.
      return ContractCategory.entries.find { it.value == categoryName }
    }
  }
}
