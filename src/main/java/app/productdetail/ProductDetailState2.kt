package app.productdetail

/**
 * Only Data carries a mapped product. Loading and Error hold nothing.
 */
sealed class ProductDetailState2 {
    data object Loading : ProductDetailState2()
    data class Data(val productDetail: ProductDetailUi) : ProductDetailState2()

    data object Error : ProductDetailState2()
}
