package app.flow.state

/**
 * A pay attempt's outcome as the pay button reports it: one of the pay process's states.
 */
sealed interface PaymentResult2 : ProcessState {
    data object Retry : PaymentResult2
    data object Cancel : PaymentResult2
    data object Dismiss : PaymentResult2
    data class Error(val throwable: Throwable) : PaymentResult2
}
