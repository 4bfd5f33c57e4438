/*
 * Wraps a nullable promotions list; @Keep stops code shrinking from removing it.
 */
package com.galrebex.fenritix.data.promotions.model

import androidx.annotation.Keep

@Keep
internal data class PromotionsListResponse(
    val promotionsList: List<PromotionEntity>?,
)
