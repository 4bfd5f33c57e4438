/*
 * Provides the factory that builds the cart data source from a CartApi and seven mappers. It
 * passes each argument straight through to the implementation's constructor in the same order.
 */
package com.galrebex.payment.data.datasource.cart

import com.galrebex.payment.data.api.CartApi
import app.payment.mapping.CartBuyerRequestMapper
import payment.cart.mapping.CartAddLineRequestMapper
import payment.cart.mapping.CartBuyerMapper
import payment.cart.mapping.CartCheckoutMapper
import payment.cart.mapping.CartDocumentMapper
import payment.cart.mapping.CartMapper
import payment.cart.mapping.EvlaLioMapper

/**
 * CartDataSourceImpl is internal, so this function is how the modules obtain an instance, typed
 * only as CartDataSource.
 */
internal fun CartDataSource.Companion.createCartDataSource(api: CartApi,
                                                  cartMapper: CartMapper,
                                                  cartAddLineRequestDtoMapper: CartAddLineRequestMapper,
                                                  cartBuyerRequestDtoMapper: CartBuyerRequestMapper,
                                                  cartCheckoutMapper: CartCheckoutMapper,
                                                  cartDocumentMapper: CartDocumentMapper,
                                                  cartBuyerMapper: CartBuyerMapper,
                                                  legalDisclaimersMapper: EvlaLioMapper
): CartDataSource{
    // The return type hides the concrete class, so callers depend only on the interface. Because
    // the arguments are passed by position, adding a collaborator to CartDataSourceImpl also
    // requires adding the matching parameter here, in the same place.
    return CartDataSourceImpl(
        api, cartMapper, cartAddLineRequestDtoMapper, cartBuyerRequestDtoMapper,
        cartCheckoutMapper, cartDocumentMapper, cartBuyerMapper, legalDisclaimersMapper)
}
