/*
 * Pairs names with an optional expiry string and lists of discounted tariffs grouped under string
 * keys.
 */
package com.galrebex.fenritix.data.model

data class UserGroupDiscountEntryDto(
    val names: List<String>,
    val expiresAt: String? = null,
    val discountedTariffs: Map<String, List<UserGroupDiscountedInfoDto>> = emptyMap()
)
