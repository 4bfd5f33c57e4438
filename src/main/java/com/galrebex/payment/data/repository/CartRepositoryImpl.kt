/*
 * Keeps the current cart in a state flow and passes each cart operation to a data source, using
 * that cart's id and token. addLine must run first: it creates a new cart, stores it, adds the
 * line, then reloads the cart. The mutating calls and getCartSummary reload the cart after their
 * remote call, so collectors of observeCart receive the updated copy. getCart and
 * getDeliveryOptions only read. Each public suspend call wraps its work in runCatching, so a
 * missing cart or a data-source exception comes back as a failed Result instead of being thrown.
 */
package com.galrebex.payment.data.repository

import cart.Cart
import cart.CartCheckout
import cart.LegalDisclaimers
import com.galrebex.payment.data.datasource.cart.CartDataSource
import app.commerce.CartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import app.payment3.Document
import cart.CartAddLineRequest
import app.cart.request.CartBuyerRequest

class CartRepositoryImpl(private val cartDataSource: CartDataSource) : CartRepository {
    /**
     * Null until addLine creates a cart; every other operation fails with "cart does not
     * exist" until then.
     */
    private val cartState = MutableStateFlow<Cart?>(null)

    override suspend fun addLine(
        market: String,
        cartAddLineRequest: CartAddLineRequest
    ): Result<Unit> {
        return runCatching {
            // Each call replaces any stored cart with a newly created one, so the line goes onto a
            // fresh cart and not onto one left by an earlier call.
            createCart(market)

            // On a StateFlow, first() returns the current value without waiting, so a null cart
            // fails here at once instead of suspending until a cart appears.
            val cart = cartState.first() ?: throw IllegalStateException("cart does not exist")

            cartDataSource.addCartLine(
                cartId = cart.cartId,
                market = market,
                cartToken = cart.cartToken,
                cartAddLineRequest = cartAddLineRequest
            )

            // Reloads the cart so that the stored copy includes the added line.
            cacheCart(market)

            Unit
        }
    }

    override suspend fun setBuyerDetails(
        market: String,
        cartBuyerRequest: CartBuyerRequest
    ): Result<Unit> {
        return runCatching {
            val cart = cartState.first() ?: throw IllegalStateException("cart does not exist")

            cartDataSource.patchCartBuyerIdentity(
                cartId = cart.cartId,
                cartToken = cart.cartToken,
                cartBuyerRequest = cartBuyerRequest
            )

            cacheCart(market)

            Unit
        }
    }

    /**
     * Fetches the legal disclaimers of the stored cart for the given locale and does not reload or
     * change the stored cart.
     */
    override suspend fun getCart(locale: String): Result<LegalDisclaimers> {
        return runCatching {
            val cart = cartState.first() ?: throw IllegalStateException("cart does not exist")
            cartDataSource.getLegalDisclaimers(
                cartId = cart.cartId,
                cartToken = cart.cartToken,
                locale = locale
            )
        }
    }

    override suspend fun getCartSummary(
        market: String
    ): Result<CartCheckout> {
        return runCatching {
            val cart = cartState.first() ?: throw IllegalStateException("cart does not exist")

            cartDataSource.cartCheckout(
                cartId = cart.cartId,
                market = market,
                cartToken = cart.cartToken
            ).also {
                // The reload runs only after the checkout call succeeds. If the reload throws, the
                // whole Result fails even though the summary was already fetched.
                cacheCart(market)
            }
        }
    }

    // Observers see a cart once addLine has created one.
    override fun observeCart(): Flow<Cart> = cartState.filterNotNull()

    override suspend fun getDeliveryOptions(
        market: String,
        locale: String
    ): Result<List<Document>> {
        return runCatching {
            val cart = cartState.first() ?: throw IllegalStateException("cart does not exist")

            cartDataSource.getCartDocuments(
                cartId = cart.cartId,
                market = market,
                cartToken = cart.cartToken,
                locale = locale
            )
        }
    }

    override suspend fun setBillingDetails(
        market: String,
        cartBuyerRequest: CartBuyerRequest
    ): Result<Unit> {
        return runCatching {
            val cart = cartState.first() ?: throw IllegalStateException("cart does not exist")

            cartDataSource.updateCartBuyer(
                cartId = cart.cartId,
                market = market,
                cartToken = cart.cartToken,
                cartBuyerRequest = cartBuyerRequest
            )

            cacheCart(market)

            Unit
        }
    }

    private suspend fun cacheCart(market: String) {
        // The id and token are read once, so every retry refetches this same cart, even if another
        // call has swapped in a different cart in the meantime.
        val cart = cartState.first() ?: throw IllegalStateException("cart does not exist")
        // Refetch and retry until the state was not changed concurrently.
        while (true) {
            val oldValue = cartState.value
            val newValue = cartDataSource.getCart(cart.cartId, market, cart.cartToken)

            // compareAndSet compares by equals. It fails only when another writer changed the
            // state after the snapshot, and then the remote fetch is repeated.
            if (cartState.compareAndSet(oldValue, newValue)) break
        }
    }

    private suspend fun createCart(market: String) {
        // The remote cart is created once, outside the loop, so retries never create a second
        // cart.
        val newValue = cartDataSource.createCart(market)
        while (true) {
            val oldValue = cartState.value
            // The expected value is always a fresh snapshot, so this loop amounts to an
            // unconditional replacement of the stored cart.
            if (cartState.compareAndSet(oldValue, newValue)) break
        }
    }
}
