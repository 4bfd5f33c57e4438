package app.product

import com.galrebex.salessupport.domain.product.model.Product

/**
 * Repository interface for fetching product information.
 */
interface ProductRepository {
    /**
     * Failures come back inside the Result rather than as thrown exceptions.
     */
    suspend fun fetchProducts(
        market: String,
        deviceLang: String
    ): Result<List<Product>>

    companion object
}
