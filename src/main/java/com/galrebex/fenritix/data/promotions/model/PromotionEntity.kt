/*
 * Holds one promotion's details with every field nullable; value and unit are kept apart from
 * originalValue and originalUnit, and dates stay unparsed strings.
 */
package com.galrebex.fenritix.data.promotions.model

import androidx.annotation.Keep

@Keep
data class PromotionEntity(
    val activationDate: String?,
    val currencyCode: String?,
    val message: String?,
    val originalUnit: String?,
    val originalValue: Double?,
    val status: String?,
    val type: String?,
    val unit: String?,
    val usageNo: Int?,
    val validTo: String?,
    val value: Double?,
    val cpoPackageCode: String?
)
