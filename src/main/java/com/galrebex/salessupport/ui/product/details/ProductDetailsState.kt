/*
 * The orchestrator sets Visible only when the network is available, and Hidden otherwise.
 */
package com.galrebex.salessupport.ui.product.details

sealed class ProductDetailsState {
    object Hidden: ProductDetailsState()
    object Visible: ProductDetailsState()
}
