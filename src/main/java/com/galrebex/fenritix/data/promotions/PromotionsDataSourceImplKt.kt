/*
 * Factory that hides the internal implementation behind the PromotionsDataSource interface.
 */
package com.galrebex.fenritix.data.promotions

internal fun buildPromotionsDataSource(promotionsApi: PromotionsApi): PromotionsDataSource {
    return PromotionsDataSourceImpl(promotionsApi)
}
