package app.flow.state

/**
 * A pay attempt's outcome as the pay button reports it: one of the pay process's states.
 */
sealed interface PaymentResult : ProcessState {
    data object Retry : PaymentResult
    data object Cancel : PaymentResult
    data object Dismiss : PaymentResult
    data class Error(val throwable: Throwable) : PaymentResult
}
