/*
 * Defines the contract sub-categories, each carrying its own name as its value, and maps strings
 * back to them.
 */
package com.galrebex.subscriptions.domain.utils

enum class ContractSubCategory(val value: String) {
    SERVICE_PLAN_PLUS("SERVICE_PLAN_PLUS"),
    SERVICE_PLAN_PLUS_TYRE("SERVICE_PLAN_PLUS_TYRE"),
    SERVICE_PLAN_CORE("SERVICE_PLAN_CORE"),
    EXTENDED_WARRANTY_INSURANCE("EXTENDED_WARRANTY_INSURANCE"),
    EXTENDED_WARRANTY_SELEKT("EXTENDED_WARRANTY_SELEKT"),
    LOCAL_OFFER("LOCAL_OFFER"),
    EXTENDED_WARRANTY("EXTENDED_WARRANTY"),
    CARE_BY_VOLVO("CARE_BY_VOLVO"),
    UNKNOWN("UNKNOWN");
  companion object {
    fun fromValue(subCategoryName: String?): ContractSubCategory? {
      // Searches the entries in declaration order for an exact, case-sensitive match, so a null or
      // unmatched name returns null and never UNKNOWN.
      return ContractSubCategory.entries.find { it.value == subCategoryName }
    }
  }
}
