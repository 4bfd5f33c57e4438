/*
 * Declares conversion of a Product2 into an analytics EcommerceItem, with an optional list
 * position.
 */
package com.galrebex.subscriptions.domain.usecase

import app.analytics4.EcommerceItem
import merchandise.Product2

interface GetEcommerceProductUseCase {
    suspend fun getEcommerceProduct(
        product: Product2,
        index: Int? = null
    ): EcommerceItem

    companion object
}
