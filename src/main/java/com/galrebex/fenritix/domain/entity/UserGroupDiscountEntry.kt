/*
 * Serializable discount entry: names, an optional expiry string, and discounted tariff lists keyed
 * by string.
 */
package com.galrebex.fenritix.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserGroupDiscountEntry(
    val names: List<String>,
    val expiresAt: String? = null,
    val discountedTariffs: Map<String, List<UserGroupDiscountedInfo>> = emptyMap(),
)
