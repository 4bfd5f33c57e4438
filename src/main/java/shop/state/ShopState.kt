/*
 * Shop loading and error flags, with a shared loading state to start from.
 */
package shop.state

data class ShopState(
    val isLoading: Boolean,
    val isError: Boolean,
) {
    companion object {
        val loading: ShopState = ShopState(isLoading = true, isError = false)
    }
}
