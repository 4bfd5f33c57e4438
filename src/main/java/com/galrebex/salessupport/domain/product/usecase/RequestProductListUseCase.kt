/*
 * Declares the suspending call that loads products for a market and device language.
 */
package com.galrebex.salessupport.domain.product.usecase

import com.galrebex.salessupport.domain.product.model.Product

interface RequestProductListUseCase {

    suspend operator fun invoke(market: String, deviceLang: String): Result<List<Product>>

    companion object
}
