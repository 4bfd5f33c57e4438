/*
 * Product detail state: Loading and Error carry nothing, and only Data holds a ProductDetailUi.
 */
package app.productdetail

sealed class ProductDetailState {
    data object Loading : ProductDetailState()
    data class Data(val productDetail: ProductDetailUi) : ProductDetailState()

    data object Error : ProductDetailState()
}
