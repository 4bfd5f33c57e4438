package com.galrebex.fenritix.domain.promotions

/**
 * Every field is nullable or has a default; id defaults to an empty string, not null, and
 * haveDetails to false.
 */
data class Promotion(
    val id: String? = "",
    val haveDetails: Boolean = false,
    val name: String?,
    val description: String?,
    val startTime: String?,
    val endTime: String?,
    val promotionId: String?,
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
    val cpoPackageCode: String?,
)
