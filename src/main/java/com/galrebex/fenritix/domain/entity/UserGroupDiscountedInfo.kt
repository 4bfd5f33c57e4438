/*
 * Serializable price for one discounted tariff: currency, amount and unit, optionally tied to a
 * power type.
 */
package com.galrebex.fenritix.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserGroupDiscountedInfo(
    val powerType: PowerType? = null,
    val currency: String,
    val amount: Float,
    val unit: String,
)
