package uistate

/**
 * State of the subscriptions ("You") tab.
 */
sealed interface SubscriptionListState {
    data object Loading : SubscriptionListState
    data object Error : SubscriptionListState
    data class Content(val header: String) : SubscriptionListState
}
