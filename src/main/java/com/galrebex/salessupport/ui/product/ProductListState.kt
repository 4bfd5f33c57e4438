/*
 * The product list's two outcomes, content shown or error, without data.
 */
package com.galrebex.salessupport.ui.product

sealed class ProductListState {
    object Content : ProductListState()
    object Error : ProductListState()
}
