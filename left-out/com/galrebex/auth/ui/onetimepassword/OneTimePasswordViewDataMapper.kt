/*
 * Holds the one-time-password screen's view state in StateFlows. Setters write the loading, error
 * and submit-enabled values, and getters return them as read-only flows for the UI to collect. The
 * error itself is never exposed. It is mapped to a string resource id, so the screen only receives
 * message ids for the two known password errors.
 */
package com.galrebex.auth.ui.onetimepassword

import com.galrebex.auth.domain.AuthenticationException
import com.galrebex.auth.mfa.InvalidOneTimePasswordException
import com.galrebex.auth.mfa.InvalidOneTimePasswordLengthException
import com.galrebex.parch.stateInBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import app.resources2.StringResourceIds as PublicChargingStrings

class OneTimePasswordViewDataMapper : OneTimePasswordContract.ProductGraphQLBaseUrls {
    private val loadingState = MutableStateFlow(false)
    override fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }
    override fun getLoading(): StateFlow<Boolean> = loadingState

    private val errorState = MutableStateFlow<AuthenticationException?>(null)
    /**
     * Passing null clears the error, which also resets the mapped message id to null.
     */
    override fun setError(authenticationException: AuthenticationException?) {
        errorState.value = authenticationException
    }

    private val submitEnabledState = MutableStateFlow(false)

    /**
     * An incorrect code and a wrong length each get their own message id. A null error or any
     * other AuthenticationException maps to null, so no message is shown.
     */
    private val errorMessageIdState: StateFlow<Int?> = errorState
        .map {
            when (it) {
                is InvalidOneTimePasswordException -> PublicChargingStrings.login_multifactor_error_incorrect_code
                is InvalidOneTimePasswordLengthException -> PublicChargingStrings.login_multifactor_error_invalid_length
                else -> null
            }
        }
        .stateInBlocking(null)

    override fun getErrorMessageId(): StateFlow<Int?> = errorMessageIdState

    override fun setSubmitEnabled(submitEnabled: Boolean) {
        submitEnabledState.value = submitEnabled
    }
    override fun getSubmitEnabled(): StateFlow<Boolean> = submitEnabledState
}
