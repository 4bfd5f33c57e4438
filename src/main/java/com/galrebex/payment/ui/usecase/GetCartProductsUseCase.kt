/*
 * Contract for reading the cart's products once, as a list.
 */
package com.galrebex.payment.ui.usecase

import merchandise.ProductV2

interface GetCartProductsUseCase {
    suspend operator fun invoke(): List<ProductV2>

    companion object
}
