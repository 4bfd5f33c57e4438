package com.galrebex.payment.data.api

import LF.a_2
import LF.f_2
import LF.i_2
import LF.n_2
import LF.o_2
import LF.s_2
import LF.t_2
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
     * The companion exists so the service can be built as CartApi.createCartApi(retrofit).
     */
    companion object;

    /**
     * These paths are relative, so they resolve against the Retrofit base URL, which must end in
     * "/".
     */
    @f_2("api/v2/carts/{cartId}")
    suspend fun getCart(
        @s_2("cartId") cartId: String,
        @i_2("X-Market") market: String,
        @i_2("cart-token") cartToken: String
    ): So.b_2<CartDto>

    /**
     * This is the only cart call without a cartId or cart-token; every other call needs both from
     * an existing cart.
     */
    @o_2("api/v2/carts")
    suspend fun createCart(
        @i_2("X-Market") market: String
    ): So.b_2<CartDto>

    @o_2("api/v2/carts/{cartId}/lines")
    suspend fun addCartLine(
        @s_2("cartId") cartId: String,
        @i_2("X-Market") market: String,
        @i_2("cart-token") cartToken: String,
        @a_2 cartAddLineRequestDto: CartAddLineRequestDto
    ): So.b_2<CartLineDto>

    @o_2("api/v2/carts/{cartId}/checkout")
    suspend fun checkoutCart(
        @s_2("cartId") cartId: String,
        @i_2("X-Market") market: String,
        @i_2("cart-token") cartToken: String
    ): So.b_2<CartCheckoutDto>

    @f_2("api/v2/carts/{cartId}/terms-and-conditions")
    suspend fun getTermsAndConditions(
        @s_2("cartId") cartId: String,
        @i_2("X-Market") market: String,
        @i_2("cart-token") cartToken: String,
        @t_2("locale") locale: String
    ): So.b_2<CartDocumentsDto>

    /**
     * Unlike the other cart calls, this one and updateCartBuyerIdentity take no market value.
     */
    @f_2("api/v2/carts/{cartId}/legal-disclaimers")
    suspend fun getLegalDisclaimers(
        @s_2("cartId") cartId: String,
        @i_2("cart-token") cartToken: String,
        @t_2("locale") locale: String
    ): So.b_2<LegalDisclaimersDto>

    @n_2("api/v2/carts/{cartId}/buyer")
    suspend fun updateCartBuyer(
        @s_2("cartId") cartId: String,
        @i_2("X-Market") market: String,
        @i_2("cart-token") cartToken: String,
        @a_2 cartBuyerRequestDto: CartBuyerRequestDto
    ): So.b_2<CartBuyerDto>

    /**
     * Shares CartBuyerRequestDto and CartBuyerDto with updateCartBuyer; the two differ only by
     * path and by the market value.
     */
    @n_2("api/v2/carts/{cartId}/buyer-identity")
    suspend fun updateCartBuyerIdentity(
        @s_2("cartId") cartId: String,
        @i_2("cart-token") cartToken: String,
        @a_2 cartBuyerRequestDto: CartBuyerRequestDto
    ): So.b_2<CartBuyerDto>
}
