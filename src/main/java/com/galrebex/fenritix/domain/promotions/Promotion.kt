/*
 * Holds one promotion as a value type whose properties all have defaults, so callers can pass any
 * subset by name.
 */
package com.galrebex.fenritix.domain.promotions

/**
 * id defaults to an empty string, not null, and haveDetails defaults to false; every other
 * property defaults to null.
 */
data class Promotion(
    val id: String? = "",
    val haveDetails: Boolean = false,
    val name: String? = null,
    val description: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val promotionId: String? = null,
    val activationDate: String? = null,
    val currencyCode: String? = null,
    val message: String? = null,
    val originalUnit: String? = null,
    val originalValue: Double? = null,
    val status: String? = null,
    val type: String? = null,
    val unit: String? = null,
    val usageNo: Int? = null,
    val validTo: String? = null,
    val value: Double? = null,
    val cpoPackageCode: String? = null,
)
