package uistate

data class SubscriptionHeaderState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val header: String = "",
) {
    /**
     * Loading wins over an error, as for the shop state.
     */
    fun toSubscriptionListState(): SubscriptionListState = when {
        isLoading -> SubscriptionListState.Loading
        hasError -> SubscriptionListState.Error
        else -> SubscriptionListState.Content(header)
    }
}
