/*
 * Looks up product options and product information for a vehicle by VIN and language code,
 * returning failures as Result.
 */
package app.commerce

import app.payment3.Document2
import app.payment3.MarketInformation

public interface ProductRepository {
   public suspend fun getProductOptions(vin: String, product: String, languageCode: String): Result<List<Document2>>

   public suspend fun getProductInfo(vin: String, languageCode: String): Result<MarketInformation>

   public companion object
}
