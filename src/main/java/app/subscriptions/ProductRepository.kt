/*
 * Product data contract: a Flow for observing the product list, plus suspending fetches that
 * return a Result.
 */
package app.subscriptions

import kotlinx.coroutines.flow.Flow
import merchandise.Product2
import merchandise.ProductDetail
import merchandise.Products

interface ProductRepository {
    fun observeProducts(): Flow<Products>
    suspend fun fetchProduct(
        market: String,
        productHandle: String,
        locale: String,
    ): Result<ProductDetail>
    suspend fun fetchProductDetails(productId: String): Result<Product2>

    /**
     * Takes a vin, locale and market, and yields only success or failure as Result<Unit>.
     */
    suspend fun syncVehicleMarket(
        vin: String,
        locale: String,
        market: String,
    ): Result<Unit>

    companion object
}
