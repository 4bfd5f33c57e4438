/*
 * Drives the one-time-password screen by turning user actions into analytics events, use-case
 * calls and navigation. Submit and resend run their use cases in coroutines launched through the
 * base orchestrator, using the shared session. Any failure from either is routed through one
 * handler. That handler either shows the error inline through the presentable or hands it to
 * navigation. Typing is validated locally against a fixed length, with no use-case call.
 */
package com.galrebex.auth.ui.onetimepassword

import authsession.Sessions.AuthSession
import usecase.AuthenticateWithOneTimePasswordUseCase
import usecase.ResendOneTimePasswordUseCase

import com.galrebex.auth.domain.AuthenticationException
import com.galrebex.auth.mfa.InvalidOneTimePasswordException
import com.galrebex.auth.mfa.InvalidOneTimePasswordLengthException
import com.galrebex.auth.mfa.OneTimePasswordAttemptsLimit
import com.galrebex.auth.mfa.OneTimePasswordResendsLimit
import com.galrebex.auth.ui.onetimepassword.OneTimePasswordContract.OneTimePasswordPresentable
import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

internal class OneTimePasswordViewOrchestratorImpl(
    private val presentable: OneTimePasswordPresentable,
    private val navigation: OneTimePasswordNavigation,
    private val analytics: OneTimePasswordAnalytics,
    private val session: AuthSession,
    private val authenticateWithOneTimePasswordUseCase: AuthenticateWithOneTimePasswordUseCase,
    private val resendOneTimePasswordUseCase: ResendOneTimePasswordUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
), OneTimePasswordViewOrchestrator {

    /**
     * An invalid password stays on this screen as an inline failure. Reaching the resend or
     * attempt limit, or any other error, goes to navigation.showError. Only the three named types
     * get their own analytics event.
     */
    private fun handleAuthenticationException(throwable: AuthenticationException) {
        when (throwable) {
            is InvalidOneTimePasswordException -> {
                analytics.trackInvalidOneTimePassword()
                presentable.setFailure(throwable)
            }
            is OneTimePasswordResendsLimit -> {
                analytics.trackResendsLimitReached()
                navigation.showError(throwable)
            }
            is OneTimePasswordAttemptsLimit -> {
                analytics.trackAttemptsLimitReached()
                navigation.showError(throwable)
            }
            else -> navigation.showError(throwable)
        }
    }

    override fun onSubmitClick(oneTimePassword: String) {
        // Loading is set before the coroutine launches, so it shows at once. It is cleared inside
        // the coroutine only after the result has been handled.
        presentable.setLoading(isLoading = true)

        analytics.trackSubmit()
        launch {
            // Success moves to the next screen. A failure is cast to AuthenticationException
            // before being handled.
            authenticateWithOneTimePasswordUseCase.authenticate(oneTimePassword, session)
                .onSuccess { navigation.navigateToNext() }
                .onFailure { handleAuthenticationException(it as AuthenticationException) }

            // This runs after either outcome, so loading is cleared on failure as well as on
            // success.
            presentable.setLoading(isLoading = false)
        }
    }

    /**
     * Example with length 6: "12345" is not yet valid and shows no error. "123456" is valid.
     * "1234567" is invalid and sets a length failure.
     */
    override fun validateOneTimePassword(oneTimePassword: String) {
        presentable.setPasswordLengthValid(oneTimePassword.length == PASSWORD_LENGTH)

        // A password that is too short is not treated as an error while the user is still typing;
        // only going over the length is.
        if (oneTimePassword.length > PASSWORD_LENGTH) {
            presentable.setFailure(InvalidOneTimePasswordLengthException())
        } else {
            presentable.setFailure(null)
        }
    }

    /**
     * Resend does not touch the loading state. A successful resend has no visible effect here;
     * only failures are handled.
     */
    override fun onResendClick() {
        analytics.trackResendClick()
        launch {
            resendOneTimePasswordUseCase.resend(session)
                .onFailure { handleAuthenticationException(it as AuthenticationException) }
        }
    }

    override fun onStart() {
        // The base class's start logic runs before the screen-start event is tracked.
        super.onStart()
        analytics.trackScreenStart()
    }

    override fun onBackClick() {
        analytics.trackBackClick()
        navigation.navigateBack()
    }

    @Suppress("MagicNumber")
    companion object {
        /**
         * Exact number of characters a password must have before submit counts as valid.
         */
        private const val PASSWORD_LENGTH = 6
    }
}
