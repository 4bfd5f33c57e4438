package insurance.ui

/**
 * Where the insurance order of the VeldaNo screen stands: idle until the user acts, then
 * processing, succeeded or failed with its error; a tap on the details or add-ons link replaces
 * an error.
 */
sealed interface OrderStatus {
    data object Idle : OrderStatus
    data object Processing : OrderStatus
    data object Succeeded : OrderStatus
    data class Error(val throwable: Throwable) : OrderStatus
    data object DetailsClicked : OrderStatus
    data object AddonsClicked : OrderStatus
}
