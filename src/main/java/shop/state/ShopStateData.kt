package shop.state

data class ShopStateData(
    val isLoading: Boolean,
    val isError: Boolean,
) {
    companion object {
        /**
         * Shared preset for the loading state; the error flag is always false here.
         */
        val loading: ShopStateData = ShopStateData(isLoading = true, isError = false)
    }
}
