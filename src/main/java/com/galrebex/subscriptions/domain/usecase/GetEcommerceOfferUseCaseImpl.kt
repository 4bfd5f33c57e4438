/*
 * Turns an offer name and price into an analytics EcommerceItem tagged with the current user's
 * subject, looking the user up again on each call and handing everything to an OfferItemFactory.
 */
package com.galrebex.subscriptions.domain.usecase

import app.analytics4.EcommerceItem
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import merchandise.analytics.OfferItemFactory
import merchandise.OfferPrice

internal class GetEcommerceOfferUseCaseImpl(
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val ecommerceOfferPriceMapper: OfferItemFactory
) : GetEcommerceOfferUseCase {

    override suspend fun getEcommerceOffer(
        offerName: String,
        offerPrice: OfferPrice
    ): EcommerceItem {
        // A failed user lookup and a null subject both become an empty string, so the item is
        // still built.
        val userId = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.subject ?: ""
        return ecommerceOfferPriceMapper.create(
            offerName = offerName,
            offerPrice = offerPrice,
            volvoId = userId
        )
    }
}
