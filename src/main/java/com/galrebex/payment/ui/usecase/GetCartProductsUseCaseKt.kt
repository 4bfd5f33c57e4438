/*
 * Returns the catalogue products whose variantId matches a merchandiseId in the cart, reading one
 * value from each flow.
 */
package com.galrebex.payment.ui.usecase

import com.galrebex.payment.domain.usecase.GetCartItemsFlowUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductsUseCase
import kotlinx.coroutines.flow.firstOrNull
import merchandise.ProductV2

internal fun GetCartProductsUseCase.Companion.createCartProductsUseCase(
    getCartUseCase: GetCartItemsFlowUseCase,
    getProductsUseCase: GetProductsUseCase,
) =
    object : GetCartProductsUseCase {
        override suspend operator fun invoke(): List<ProductV2> {
            // A missing cart yields no ids, so the result is then empty.
            val cartItemIds =
                getCartUseCase()
                    .firstOrNull()
                    ?.cartLines
                    ?.map { it.merchandiseId } ?: emptyList()

            // Only ProductV2 entries are kept. For example, with cart ids a and b and products
            // with variantIds a and c, the list holds just product a.
            return getProductsUseCase()
                .firstOrNull()
                ?.products
                ?.filterIsInstance<ProductV2>()
                ?.filter { cartItemIds.contains(it.variantId) } ?: emptyList()
        }
    }
