/*
 * Declares setting a product's price type for a VIN, where the PriceType may be null, and
 * refreshing prices by market, with StateFlows exposing VatCode and Price lists.
 */
package app.commerce

import app.payment3.Price
import app.payment3.VatCode
import com.galrebex.payment.domain.entity.PriceType
import kotlinx.coroutines.flow.StateFlow

public interface PricingRepository {
   public suspend fun setProductPrice(vin: String, productId: String, priceType: PriceType?): Result<Unit>

   public fun observePrices(): StateFlow<List<VatCode>>

   public suspend fun refreshPrices(market: String): Result<Unit>

   public fun observeProducts(): StateFlow<List<Price>>

   public companion object
}
