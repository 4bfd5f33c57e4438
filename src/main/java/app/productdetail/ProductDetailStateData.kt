/*
 * Inputs read by ProductDetailStateMapper; when both flags are false, the mapper converts
 * productDetail.
 */
package app.productdetail

import merchandise.ProductDetail

data class ProductDetailStateData(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val productDetail: ProductDetail? = null,
    val selectedMerchandiseId: String? = null,
)
