/*
 * Carries one discounted tariff entry, where powerType is optional and defaults to null.
 */
package com.galrebex.fenritix.data.model

data class UserGroupDiscountedInfoDto(
    val powerType: String? = null,
    val currency: String,
    val amount: Float,
    val unit: String,

)
