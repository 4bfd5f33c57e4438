/*
 * Turns the loading and error flags and the product payload into one ProductDetailState, handing
 * content conversion to the injected ProductDetailMapper.
 */
package app.productdetail

import merchandise.ProductDetail

internal class DefaultProductDetailStateMapper(
    private val productDetailUiMapper: ProductDetailMapper,
) : ProductDetailStateMapper {
    override fun map(stateData: ProductDetailStateData): ProductDetailState {
        stateData.run {
            // Loading is checked first, so when both flags are true the result is Loading; the
            // payload is only mapped when neither flag is set.
            return when {
                isLoading -> ProductDetailState.Loading
                isError -> ProductDetailState.Error
                else -> mapProductDetail(productDetail)
            }
        }
    }

    /**
     * A null result from the UI mapper becomes Error, never a Data without content.
     */
    fun mapProductDetail(productDetail: ProductDetail?): ProductDetailState =
        productDetailUiMapper.toProductDetail(productDetail)?.let { ProductDetailState.Data(it) }
            ?: ProductDetailState.Error
}
