/*
 * Declares the cart operations, most of them suspending, keyed by market or locale, each reporting
 * failure through Result instead of throwing.
 */
package app.commerce

import cart.CartAddLineRequest
import app.cart.request.CartBuyerRequest
import app.payment3.Document2
import cart.Cart
import cart.CartCheckout
import cart.LegalDisclaimers
import kotlinx.coroutines.flow.Flow

public interface CartRepository {
   public suspend fun addLine(market: String, request: CartAddLineRequest): Result<Unit>

   public suspend fun getCart(locale: String): Result<LegalDisclaimers>

   public suspend fun getCartSummary(market: String): Result<CartCheckout>

   /**
    * This is not suspending, because callers collect Cart updates from the returned Flow rather
    * than getting a single Result.
    */
   public fun observeCart(): Flow<Cart>

   public suspend fun getDeliveryOptions(market: String, locale: String): Result<List<Document2>>

   public suspend fun setBillingDetails(market: String, request: CartBuyerRequest): Result<Unit>

   /**
    * Buyer and billing details are both sent as a CartBuyerRequest.
    */
   public suspend fun setBuyerDetails(market: String, request: CartBuyerRequest): Result<Unit>

   public companion object
}
