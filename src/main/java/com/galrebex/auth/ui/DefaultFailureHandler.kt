/*
 * Maps a sign-in failure to an error screen and navigates there. Network exceptions go to
 * server-down or no-connection, chosen by the connectivity check at handling time. Session errors
 * go to session-expired, and anything else goes to unknown-error. Only the no-connection and
 * unknown-error screens get a callback that can run the retry action.
 */
package com.galrebex.auth.ui

import Uo.NavOptionsBuilder
import Uo.NavigationController
import com.galrebex.auth.domain.InvalidAuthenticationResponse
import com.galrebex.auth.domain.InvalidRefreshTokenException
import com.galrebex.auth.domain.UserNotSignedInException
import com.galrebex.navigation.destinations.signin.NoConnectionErrorViewDestination
import com.galrebex.navigation.destinations.signin.ServerDownErrorViewDestination
import com.galrebex.navigation.destinations.signin.SessionExpiredErrorViewDestination
import com.galrebex.navigation.destinations.signin.UnknownErrorViewDestination
import java.io.IOException

class DefaultFailureHandler(
    private val navigation: NavigationController,
    private val hasNetworkConnectivity: () -> Boolean
) : FailureHandler {
    /**
     * A null failure matches neither check and falls to the unknown-error branch, which then
     * receives a null message.
     */
    override fun handleFailure(failure: Throwable?, isAutoSignIn: Boolean, retryAction: (() -> Unit)?) {
        if (isNetworkError(failure)) {
            // A network exception while connected is treated as the server being down, and no
            // retry callback is attached.
            if (hasNetworkConnectivity()) {
                navigation.navigateTo(ServerDownErrorViewDestination(isAutoSignIn))
            } else {
                navigation.navigateTo(NoConnectionErrorViewDestination(isAutoSignIn)) {
                    navigateWithRetry(retryAction, this)
                }
            }
        } else if (isSessionExpiredError(failure)) {
            navigation.navigateTo(SessionExpiredErrorViewDestination)
        } else {
            navigation.navigateTo(UnknownErrorViewDestination(failure?.message, isAutoSignIn)) {
                navigateWithRetry(retryAction, this)
            }
        }
    }

    fun isNetworkError(throwable: Throwable?) = throwable is IOException ||
        throwable is com.galrebex.auth.domain.IOException

    fun isSessionExpiredError(throwable: Throwable?) = throwable is InvalidRefreshTokenException ||
        throwable is UserNotSignedInException || throwable is InvalidAuthenticationResponse

    companion object {
        private fun navigateWithRetry(
            retryAction: (() -> Unit)?,
            options: NavOptionsBuilder
        ) {
            // A missing RETRY_ACTION_KEY reads as false from the Bundle, so nothing runs, and a
            // null retryAction is skipped even when retry is requested.
            options.argsCallback = { bundle ->
                val shouldRetry = bundle.getBoolean("RETRY_ACTION_KEY")
                if (shouldRetry && retryAction != null) {
                    retryAction()
                }
            }
        }
    }
}
