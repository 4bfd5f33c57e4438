/*
 * Snapshot of shop data: products, loading and error flags, and an optional insurance offer.
 */
package shop.insurance

import app.insurance.InsuranceSalesOffer
import merchandise.Products

data class ShopStateData(
    val products: Products,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val insuranceOffer: InsuranceSalesOffer? = null,
) {
  companion object {
    /**
     * Initial value built from Products.empty, with both flags false and no offer.
     */
    val EMPTY = ShopStateData(products = Products.empty)
  }
}
