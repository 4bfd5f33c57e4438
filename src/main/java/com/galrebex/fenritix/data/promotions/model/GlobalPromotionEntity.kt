/*
 * Holds one promotion's id, name, description, status, promotionId and start and end times, all
 * nullable and kept as raw strings.
 */
package com.galrebex.fenritix.data.promotions.model

import androidx.annotation.Keep

@Keep
data class GlobalPromotionEntity(
    val id: String?,
    val name: String?,
    val description: String?,
    val startTime: String?,
    val endTime: String?,
    val promotionId: String?,
    val status: String?
)
