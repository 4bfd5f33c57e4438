/*
 * Drives the re-sign-in screen. On start it shows the stored authorized user and logs a screen
 * view. On sign-in it authenticates in the view's coroutine scope and hands the outcome to
 * navigation or to the view. isMFAEnabled picks between the MFA flow and plain authentication on
 * each attempt. Errors from both flows, and clearError, all pass through handleFailure.
 */
package com.galrebex.auth.ui.fenritix.resignin

import authinit.AuthenticationUseCaseInitializer
import authmodel.AuthResult
import com.galrebex.auth.domain.AuthenticationException
import com.galrebex.auth.domain.InvalidCredentialsException
import com.galrebex.auth.domain.usecase.AuthenticateUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ReSignInViewOrchestratorImpl(
    private val presentable: ReSignInViewContract.ReSignInPresentable,
    private val navigation: ReSignInNavigation,
    private val analytics: ReSignInAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val authenticateUseCase: () -> AuthenticateUseCase,
    private val initAuthenticationUseCase: () -> AuthenticationUseCaseInitializer,
    private val isMFAEnabled: suspend () -> Boolean,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ReSignInViewOrchestrator {

    override fun onClose() {
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
        fetchAuthorizedUser()
        analytics.trackScreenViewed()
    }

    override fun signIn(username: String, password: String) {
        analytics.trackSignInClicked()
        authenticate(username, password)
    }

    override fun onDismiss() {
        analytics.trackDismissed()
        navigation.dismiss()
    }

    override fun clearError() {
        handleFailure(null)
    }

    /**
     * Loading is switched on before the coroutine starts. With MFA, a Pending result moves to the
     * next step and an AuthSession result goes to navigateToSession; without MFA, any success
     * moves on.
     */
    public fun authenticate(username: String, password: String) {
        presentable.setLoading(true)
        viewCoroutineScope.launch {
            if (isMFAEnabled()) {
                // A failure that is not an AuthenticationException is cast to null, so it reaches
                // presentable.showError(null), the same path clearError uses.
                initAuthenticationUseCase()
                    .invoke(username, password)
                    .onSuccess { authResult ->
                        when (authResult) {
                            is AuthResult.Pending -> navigation.navigateNext()
                            is AuthResult.AuthSession ->
                                navigation.navigateToSession(authResult)
                        }
                    }
                    .onFailure { handleFailure(it as? AuthenticationException) }
            } else {
                authenticateUseCase()
                    .invoke(username, password)
                    .onSuccess { navigation.navigateNext() }
                    .onFailure { handleFailure(it as? AuthenticationException) }
            }
            // Runs after the success or failure callback, so navigation or the error is issued
            // before loading is switched off.
            presentable.setLoading(false)
        }
    }

    // Cleared and invalid-credential errors are shown in the view; any other failure goes to navigation.
    private fun handleFailure(failure: AuthenticationException?) {
        when (failure) {
            null, is InvalidCredentialsException -> presentable.showError(failure)
            else -> navigation.showError(failure, false)
        }
    }

    public fun fetchAuthorizedUser() {
        // A failed lookup becomes null, so the view is given a null user instead of an error.
        val user = getAuthorizedUserUseCase.execute().getOrNull()
        presentable.showAuthorizedUser(user)
    }
}
