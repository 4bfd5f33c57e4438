/*
 * Declares the Retrofit endpoints of the v2 cart service: creating and reading a cart, adding
 * lines, checking out, fetching terms and legal disclaimers, and updating buyer data. createCart
 * needs only the market header. Every other call names an existing cart by its path id and sends a
 * cart-token header. Each call suspends and wraps its decoded body in ApiResult. Instances come
 * from createCartApi.
 */
package com.galrebex.payment.data.api

import network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import app.cart.request.CartBuyerRequestDto
import com.galrebex.payment.data.model.cart.CartAddLineRequestDto
import com.galrebex.payment.data.model.cart.CartBuyerDto
import com.galrebex.payment.data.model.cart.CartCheckoutDto
import com.galrebex.payment.data.model.cart.CartDocumentsDto
import com.galrebex.payment.data.model.cart.CartDto
import com.galrebex.payment.data.model.cart.CartLineDto
import com.galrebex.payment.data.model.cart.LegalDisclaimersDto

/**
 * Cart API
 */
internal interface CartApi {
    /**
     * The empty companion lets createCartApi extend CartApi.Companion, so callers write
     * CartApi.createCartApi(retrofit).
     */
    companion object;

    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL's path, not
     * the host root.
     */
    @GET("api/v2/carts/{cartId}")
    suspend fun getCart(
        @Path("cartId") cartId: String,
        @Header("X-Market") market: String,
        @Header("cart-token") cartToken: String
    ): ApiResult<CartDto>

    @POST("api/v2/carts")
    suspend fun createCart(
        @Header("X-Market") market: String
    ): ApiResult<CartDto>

    /**
     * Returns only the added line, not the updated cart.
     */
    @POST("api/v2/carts/{cartId}/lines")
    suspend fun addCartLine(
        @Path("cartId") cartId: String,
        @Header("X-Market") market: String,
        @Header("cart-token") cartToken: String,
        @Body cartAddLineRequestDto: CartAddLineRequestDto
    ): ApiResult<CartLineDto>

    @POST("api/v2/carts/{cartId}/checkout")
    suspend fun checkoutCart(
        @Path("cartId") cartId: String,
        @Header("X-Market") market: String,
        @Header("cart-token") cartToken: String
    ): ApiResult<CartCheckoutDto>

    @GET("api/v2/carts/{cartId}/terms-and-conditions")
    suspend fun getTermsAndConditions(
        @Path("cartId") cartId: String,
        @Header("X-Market") market: String,
        @Header("cart-token") cartToken: String,
        @Query("locale") locale: String
    ): ApiResult<CartDocumentsDto>

    /**
     * Unlike getTermsAndConditions, this call sends no X-Market header.
     */
    @GET("api/v2/carts/{cartId}/legal-disclaimers")
    suspend fun getLegalDisclaimers(
        @Path("cartId") cartId: String,
        @Header("cart-token") cartToken: String,
        @Query("locale") locale: String
    ): ApiResult<LegalDisclaimersDto>

    @PATCH("api/v2/carts/{cartId}/buyer")
    suspend fun updateCartBuyer(
        @Path("cartId") cartId: String,
        @Header("X-Market") market: String,
        @Header("cart-token") cartToken: String,
        @Body cartBuyerRequestDto: CartBuyerRequestDto
    ): ApiResult<CartBuyerDto>

    /**
     * Takes the same body as updateCartBuyer, but targets buyer-identity and omits X-Market.
     */
    @PATCH("api/v2/carts/{cartId}/buyer-identity")
    suspend fun updateCartBuyerIdentity(
        @Path("cartId") cartId: String,
        @Header("cart-token") cartToken: String,
        @Body cartBuyerRequestDto: CartBuyerRequestDto
    ): ApiResult<CartBuyerDto>
}
