/*
 * Builds a CartRepository by handing the given cart data source to CartRepositoryImpl.
 */
package com.galrebex.payment.data.repository

import com.galrebex.payment.data.datasource.cart.CartDataSource
import app.commerce.CartRepository

fun CartRepository.Companion.create(cartDataSource: CartDataSource): CartRepository =
    CartRepositoryImpl(
        cartDataSource = cartDataSource,
    )
