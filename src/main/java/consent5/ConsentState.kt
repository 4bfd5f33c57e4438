/*
 * Closed set of consent screen statuses: idle, an accept or reject decision, or two failure kinds.
 */
package consent5

sealed interface ConsentState {
    data object Idle : ConsentState

    sealed interface Decision : ConsentState {
        data object Accept : Decision
        data object Reject : Decision
    }

    data object PutConsentFailed : ConsentState
    data object GeneralError : ConsentState
}
