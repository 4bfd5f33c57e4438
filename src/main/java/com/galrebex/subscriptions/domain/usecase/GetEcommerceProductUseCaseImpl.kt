/*
 * Builds an analytics EcommerceItem for a Product2 by looking up the current user on each call and
 * passing product, user subject and index to an OfferMapper.
 */
package com.galrebex.subscriptions.domain.usecase

import app.analytics4.EcommerceItem
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import merchandise.analytics.OfferMapper
import merchandise.Product2

internal class GetEcommerceProductUseCaseImpl(
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val ecommerceProductMapper: OfferMapper
) : GetEcommerceProductUseCase {

    /**
     * The override cannot redeclare a default, so callers that omit index through the interface
     * get null.
     */
    override suspend fun getEcommerceProduct(
        product: Product2,
        index: Int?
    ): EcommerceItem {
        // A failed lookup or missing subject yields an empty string rather than an error.
        val userId = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.subject ?: ""
        return ecommerceProductMapper.toItem(
            product = product,
            volvoId = userId,
            index = index
        )
    }
}
