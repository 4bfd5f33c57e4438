package app.productdetail

import merchandise.ProductDetail

internal class DefaultProductDetailStateMapper(
    private val productDetailUiMapper: ProductDetailMapper,
) : ProductDetailStateMapper {
    override fun map(stateData: ProductDetailStateData): ProductDetailState2 {
        stateData.run {
            // Order matters: isLoading wins even when isError is also true.
            return when {
                isLoading -> ProductDetailState2.Loading
                isError -> ProductDetailState2.Error
                else -> mapProductDetail(productDetail)
            }
        }
    }

    /**
     * A null result from the UI mapper becomes Error, never a Data without content.
     */
    fun mapProductDetail(productDetail: ProductDetail?): ProductDetailState2 =
        productDetailUiMapper.toProductDetail(productDetail)?.let { ProductDetailState2.Data(it) }
            ?: ProductDetailState2.Error
}
