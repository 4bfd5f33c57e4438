/*
 * Exchanges the destination's auth code inside a traced span and navigates according to the
 * result. onStart starts the exchange at most once. Success goes to post-sign-in. On failure the
 * network is checked: if it is up, the auth error screen is shown; if not, the no-connection
 * screen gets a retry callback that runs the exchange again.
 */
package com.galrebex.auth.ui.authcodeexchange

import com.galrebex.auth.domain.usecase.AuthCodeUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import tracing3.SpanRunner

internal class AuthCodeExchangeViewOrchestratorImpl(
    private val navigation: AuthCodeExchangeNavigation,
    private val authCode: String,
    private val exchangeAuthCodeUseCase: AuthCodeUseCase,
    private val hasNetworkConnectivity: () -> Boolean,
    coroutineScope: CoroutineScope,
    private val signInWithSpanUseCase: SpanRunner,
) : BaseViewOrchestrator(navigation, coroutineScope), AuthCodeExchangeOrchestrator {

    private var hasStartedExchange = false

    override fun onStart() {
        // The flag stays set after a failure, so retries come only from the no-connection
        // callback.
        if (hasStartedExchange) return
        hasStartedExchange = true
        exchangeAuthCode()
    }

    private fun exchangeAuthCode() {
        launch {
            signInWithSpanUseCase(
                spanName = "Exchange challenge code for authentication tokens.",
            ) {

                exchangeAuthCodeUseCase(authCode = authCode)
                    .onSuccess {
                        navigation.navigateToPostSignIn()
                    }
                    .onFailure {
                        // Checked after the failure, so the check reflects the network state at
                        // that moment.
                        if (hasNetworkConnectivity()) {
                            navigation.navigateToAuthError(it)
                        } else {
                            navigation.navigateToNoConnectionError {
                                exchangeAuthCode()
                            }
                        }
                    }
            }
        }
    }
}
