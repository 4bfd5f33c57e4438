/*
 * Describes one product variant: its merchandise id and title, an optional price, and descriptive
 * content such as selling points, specifications, media and features. Every list and text field
 * except merchandiseId and title is nullable, so callers must handle a missing value as well as an
 * empty list.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class VariantDto(
    val merchandiseId: String,
    val title: String,
    val price: VariantPriceDto?,
    val description: String?,
    val descriptionTitle: String?,
    val shortDescription: String?,
    val sellingPointsTitle: String?,
    val sellingPoints: List<SellingPointDto>?,
    val specifications: List<SpecificationDto>?,
    val media: List<MediaDto>?,
    val features: List<FeatureDto>?,
    val featuresTitle: String?,
    val featuresDescription: String?,
)
