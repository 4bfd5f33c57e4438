@file:JvmName("PromotionsRepositoryImplKt")

package com.galrebex.fenritix.data.promotions

import com.galrebex.fenritix.data.promotions.model.GlobalPromotionEntity
import com.galrebex.fenritix.data.promotions.model.PromotionEntity
import com.galrebex.fenritix.domain.promotions.Promotion
import com.galrebex.fenritix.domain.repository.PromotionsRepository

fun buildPromotionsRepository(
    promotionsDataSource: PromotionsDataSource
): PromotionsRepository {
    return PromotionsRepositoryImpl(promotionsDataSource)
}

/**
 * Always marks the result as having details and passes promotionId on; fields not passed take
 * Promotion's defaults.
 */
internal fun GlobalPromotionEntity.toGlobalPromotion(): Promotion {
    return Promotion(
        id = id,
        haveDetails = true,
        name = name,
        description = description,
        startTime = startTime,
        endTime = endTime,
        promotionId = promotionId,
        status = status
    )
}

/**
 * Always marks the result as having no details; id is not passed, so it takes Promotion's default.
 */
internal fun PromotionEntity.toPromotion(): Promotion {
    return Promotion(
        haveDetails = false,
        activationDate = activationDate,
        currencyCode = currencyCode,
        message = message,
        originalUnit = originalUnit,
        originalValue = originalValue,
        status = status,
        type = type,
        unit = unit,
        usageNo = usageNo,
        validTo = validTo,
        value = value,
        cpoPackageCode = cpoPackageCode
    )
}
