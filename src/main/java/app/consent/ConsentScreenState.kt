/*
 * Screen-level consent state: Loading, Error wrapping the Throwable, or Data holding PolicyData
 * plus a consent sub-state that starts Idle and can become AcceptingConsent or ErrorFeedback.
 */
package app.consent

import app.insurance.PolicyData

internal sealed interface ConsentScreenState {

    data object Loading : ConsentScreenState

    data class Data(
        val policyData: PolicyData,
        val consentState: ConsentState = ConsentState.Idle,
    ) : ConsentScreenState {
        sealed interface ConsentState {
            data object Idle : ConsentState
            data object AcceptingConsent : ConsentState
            data object ErrorFeedback : ConsentState
        }
    }

    data class Error(
        val errorThrowable: Throwable,
    ) : ConsentScreenState
}
