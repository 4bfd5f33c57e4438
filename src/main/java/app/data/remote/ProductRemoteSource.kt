/*
 * Declares suspending product lookups by handle or by vehicle identifier, both scoped to market
 * and locale.
 */
package app.data.remote

import merchandise.ProductDetail
import merchandise.Products

/**
 * Data source for accessing products
 */
interface ProductRemoteSource {
    /**
     * Nullable result, unlike getProductByVin.
     */
    suspend fun getProductByHandle(market: String, productHandle: String, locale: String): ProductDetail?

    suspend fun getProductByVin(vin: String, locale: String, market: String): Products

    companion object
}
