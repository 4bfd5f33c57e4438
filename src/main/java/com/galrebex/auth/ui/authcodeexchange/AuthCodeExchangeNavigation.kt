/*
 * Maps exchange outcomes to navigation: the post-sign-in screen, an auth-error screen that carries
 * the failure message, or a no-connection screen whose returned arguments can trigger a retry.
 * Closing the screen is delegated to the injected ScreenCloser.
 */
package com.galrebex.auth.ui.authcodeexchange

import android.os.Bundle
import com.galrebex.navigation.destinations.signin.AuthErrorViewDestination
import com.galrebex.navigation.destinations.signin.NoConnectionErrorViewDestination
import com.galrebex.navigation.destinations.signin.PostSignInDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavOptionsBuilder
import Uo.NavigationController

class AuthCodeExchangeNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    fun navigateToPostSignIn() {
        navigation.navigateTo(
            destination =
                PostSignInDestination(false),
        )
    }

    fun navigateToAuthError(failure: Throwable) {
        // A throwable with a null message is shown as "Unknown error".
        navigation.navigateTo(
            destination =
                AuthErrorViewDestination(
                    failure.message ?: "Unknown error",
                ),
        )
    }

    /**
     * onRetry is not run here; navigateToRetry attaches it to the destination's argument callback.
     */
    fun navigateToNoConnectionError(onRetry: () -> Unit) {
        navigation.navigateTo(
            destination =
                NoConnectionErrorViewDestination(false),
            options = {
                navigateToRetry(onRetry, this)
            },
        )
    }
}

private fun navigateToRetry(
    retryAction: () -> Unit,
    navigationBuilders: NavOptionsBuilder,
) {
    navigationBuilders.argsCallback = { bundle: Bundle -> invokeIfRetry(retryAction, bundle) }
}

// Runs the retry action only when the error screen reports that a retry was requested.
private fun invokeIfRetry(
    retryAction: () -> Unit,
    bundle: Bundle,
) {
    // A missing key reads as false, so a retry runs only when the flag is explicitly true.
    if (bundle.getBoolean("RETRY_ACTION_KEY", false)) {
        retryAction()
    }
}
