/*
 * Declares a suspending conversion of an offer name and OfferPrice into an analytics
 * EcommerceItem.
 */
package com.galrebex.subscriptions.domain.usecase

import app.analytics4.EcommerceItem
import merchandise.OfferPrice

interface GetEcommerceOfferUseCase {
    suspend fun getEcommerceOffer(offerName: String, offerPrice: OfferPrice): EcommerceItem
    companion object
}
