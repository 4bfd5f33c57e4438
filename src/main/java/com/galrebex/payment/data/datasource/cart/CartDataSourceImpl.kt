/*
 * Implements CartDataSource by forwarding each call to CartApi and converting between domain types
 * and API types with injected mappers. Each method follows one path: map the request when there is
 * one, await the API call, then branch on ApiResult. A Success value is passed through a mapper,
 * while an Error throws an IllegalStateException built from the text of its error field. Callers
 * therefore see either a mapped domain object or an exception, never an ApiResult. The class keeps
 * no state beyond its injected collaborators.
 */
package com.galrebex.payment.data.datasource.cart

import app.payment.mapping.CartBuyerRequestMapper
import cart.CartAddLineRequest
import app.cart.request.CartBuyerRequest
import app.payment3.Document2
import cart.Cart
import cart.CartBuyer
import cart.CartCheckout
import cart.LegalDisclaimers
import com.galrebex.payment.data.api.CartApi
import network.ApiResult
import payment.cart.mapping.CartAddLineRequestMapper
import payment.cart.mapping.CartBuyerMapper
import payment.cart.mapping.CartCheckoutMapper
import payment.cart.mapping.CartDocumentMapper
import payment.cart.mapping.CartMapper
import payment.cart.mapping.EvlaLioMapper

/**
 * All collaborators are injected. The two request mappers turn outgoing domain requests into API
 * payloads, and the others turn API responses into domain objects.
 */
internal class CartDataSourceImpl(private val api: CartApi,
                                  private val cartMapper: CartMapper,
                                  private val cartAddLineRequestDtoMapper: CartAddLineRequestMapper,
                                  private val cartBuyerRequestDtoMapper: CartBuyerRequestMapper,
                                  private val cartCheckoutMapper: CartCheckoutMapper,
                                  private val cartDocumentMapper: CartDocumentMapper,
                                  private val cartBuyerMapper: CartBuyerMapper,
                                  private val legalDisclaimersMapper: EvlaLioMapper): CartDataSource {
    override suspend fun getCartDocuments(cartId: String, market: String, cartToken: String, locale: String): List<Document2> {
        // Cart documents come from the terms-and-conditions endpoint. The when is exhaustive over
        // ApiResult, so an error becomes an exception rather than an empty list.
        return when(val result = api.getTermsAndConditions(cartId, market, cartToken, locale)){
            is ApiResult.Error -> throw IllegalStateException(result.error.toString().toString())
            is ApiResult.Success -> cartDocumentMapper.toCartDocuments(result.value)
        }
    }

    override suspend fun getCart(cartId: String, market: String, cartToken: String): Cart {
        return when(val result = api.getCart(cartId, market, cartToken)){
            is ApiResult.Error -> throw IllegalStateException(result.error.toString().toString())
            is ApiResult.Success -> cartMapper.toCart(result.value)
        }
    }

    override suspend fun cartCheckout(cartId: String, market: String, cartToken: String): CartCheckout {
        return when(val result = api.checkoutCart(cartId, market, cartToken)){
            is ApiResult.Error -> throw IllegalStateException(result.error.toString().toString())
            is ApiResult.Success -> cartCheckoutMapper.toCartCheckout(result.value)
        }
    }

    override suspend fun createCart(market: String): Cart {
        return when(val result = api.createCart(market)){
            is ApiResult.Error -> throw IllegalStateException(result.error.toString().toString())
            is ApiResult.Success -> cartMapper.toCart(result.value)
        }
    }

    /**
     * Unlike most other calls, this request carries no market.
     */
    override suspend fun getLegalDisclaimers(cartId: String, cartToken: String, locale: String): LegalDisclaimers {
        return when(val result = api.getLegalDisclaimers(cartId, cartToken, locale)){
            is ApiResult.Error -> throw IllegalStateException(result.error.toString().toString())
            is ApiResult.Success -> legalDisclaimersMapper.toLegalDisclaimers(result.value)
        }
    }

    override suspend fun addCartLine(
        cartId: String,
        market: String,
        cartToken: String,
        cartAddLineRequest: CartAddLineRequest
    ) {
        val cartAddLineRequestDto = cartAddLineRequestDtoMapper.toAddLineRequestDto(cartAddLineRequest)
        // Success carries nothing this method uses, so its empty branch simply returns. Only an
        // error has an effect, by throwing.
        when(val result = api.addCartLine(cartId, market, cartToken, cartAddLineRequestDto)){
            is ApiResult.Error -> throw IllegalStateException(result.error.toString().toString())
            is ApiResult.Success -> {}
        }
    }

    /**
     * Sends the mapped buyer to the buyer-identity endpoint without a market. updateCartBuyer
     * below maps the same request with the same mapper, but it targets a different endpoint that
     * also takes a market.
     */
    override suspend fun patchCartBuyerIdentity(
        cartId: String,
        cartToken: String,
        cartBuyerRequest: CartBuyerRequest
    ): CartBuyer {
        val cartBuyerRequestDto = cartBuyerRequestDtoMapper.mapCartBuyer(cartBuyerRequest)
        return when(val result = api.updateCartBuyerIdentity(cartId, cartToken, cartBuyerRequestDto)){
            is ApiResult.Error -> throw IllegalStateException(result.error.toString().toString())
            is ApiResult.Success -> cartBuyerMapper.toCartBuyer(result.value)
        }
    }

    override suspend fun updateCartBuyer(
        cartId: String,
        market: String,
        cartToken: String,
        cartBuyerRequest: CartBuyerRequest

    ): CartBuyer {
        val cartBuyerRequestDto = cartBuyerRequestDtoMapper.mapCartBuyer(cartBuyerRequest)
        // Passes the DTO as a named argument. The result goes through the same CartBuyerMapper as
        // in patchCartBuyerIdentity, so both methods return the same domain type.
        val result = api.updateCartBuyer(cartId, market, cartToken, cartBuyerRequestDto = cartBuyerRequestDto)
        return when (result) {
            is ApiResult.Error -> throw IllegalStateException(result.error.toString().toString())
            is ApiResult.Success -> cartBuyerMapper.toCartBuyer(result.value)
        }
    }

}
