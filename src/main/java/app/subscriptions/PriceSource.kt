/*
 * Suspending lookup of ProductAssets by product id, returned as a Result.
 */
package app.subscriptions

import merchandise.ProductAssets

interface PriceSource {
    suspend fun fetchPrice(productId: String): Result<ProductAssets>

    companion object
}
