/*
 * Functional contract from state data to UI state; its companion hosts extension factories.
 */
package app.productdetail

fun interface ProductDetailStateMapper {
    fun map(stateData: ProductDetailStateData): ProductDetailState

    companion object
}
