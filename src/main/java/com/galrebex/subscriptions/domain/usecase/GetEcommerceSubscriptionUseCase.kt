/*
 * Declares a non-suspending conversion of a MenuItem2 into an analytics EcommerceItem, where price
 * and currency code default to null.
 */
package com.galrebex.subscriptions.domain.usecase

import app.analytics4.EcommerceItem
import merchandise.MenuItem2

interface GetEcommerceSubscriptionUseCase {
    fun getEcommerceSubscription(
        subscription: MenuItem2,
        price: Double? = null,
        currencyCode: String? = null
    ): EcommerceItem

    companion object
}
