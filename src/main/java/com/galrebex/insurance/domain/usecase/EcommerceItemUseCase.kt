/*
 * Declares the entry point that builds an analytics EcommerceItem from an EcommerceItemCategory
 * plus an optional index, Price and Mileage.
 */
package com.galrebex.insurance.domain.usecase

import app.analytics4.EcommerceItem
import com.galrebex.insurance.domain.model.EcommerceItemCategory
import app.insurance.Mileage
import app.insurance.Price
interface EcommerceItemUseCase {

    operator fun invoke(
        action: EcommerceItemCategory,
        index: Int? = null,
        price: Price? = null,
        mileage: Mileage? = null,
    ): EcommerceItem

    companion object
}
