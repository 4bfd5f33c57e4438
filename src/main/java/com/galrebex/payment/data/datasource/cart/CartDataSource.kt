/*
 * Declares the suspending operations for reading, creating and changing a cart, its lines, its
 * buyer and its legal documents. Every call except createCart takes a cart id and cart token, and
 * most calls also take a market.
 */
package com.galrebex.payment.data.datasource.cart

import cart.CartAddLineRequest
import app.cart.request.CartBuyerRequest
import app.payment3.Document2
import cart.Cart
import cart.CartBuyer
import cart.CartCheckout
import cart.LegalDisclaimers

interface CartDataSource {
    suspend fun getCartDocuments(
        cartId: String,
        market: String,
        cartToken: String,
        locale: String
    ): List<Document2>

    suspend fun getCart(cartId: String, market: String, cartToken: String): Cart

    suspend fun cartCheckout(cartId: String, market: String, cartToken: String): CartCheckout

    suspend fun createCart(market: String): Cart

    suspend fun getLegalDisclaimers(
        cartId: String,
        cartToken: String,
        locale: String
    ): LegalDisclaimers

    suspend fun addCartLine(
        cartId: String,
        market: String,
        cartToken: String,
        cartAddLineRequest: CartAddLineRequest
    )

    suspend fun patchCartBuyerIdentity(
        cartId: String,
        cartToken: String,
        cartBuyerRequest: CartBuyerRequest
    ): CartBuyer

    suspend fun updateCartBuyer(
        cartId: String,
        market: String,
        cartToken: String,
        cartBuyerRequest: CartBuyerRequest
    ): CartBuyer

    /**
     * Empty companion object, present so the factory extension createCartDataSource can be called
     * as CartDataSource.createCartDataSource(...).
     */
    companion object
}
