package app.subscriptions

import kotlinx.coroutines.flow.Flow
import merchandise.Product2
import merchandise.ProductDetail
import merchandise.Products

interface ProductRepository {
    fun getProducts(): Flow<Products>
    suspend fun getProduct(
        market: String,
        productHandle: String,
        locale: String,
    ): Result<ProductDetail>
    suspend fun getProductById(productId: String): Result<Product2>

    suspend fun fetchProducts(
        vin: String,
        locale: String,
        market: String,
    ): Result<Unit>

    /**
     * The empty companion object gives extension functions a ProductRepository.Companion receiver.
     */
    companion object
}
