/*
 * Registers this screen's navigation, view-data mapper and orchestrator in a scope tied to
 * AuthCodeExchangeDestination. The orchestrator is built from the destination's code, the
 * auth-code use case, a network check, the shared coroutine scope and the span runner registered
 * under the signInSpan qualifier.
 */
package com.galrebex.auth.ui.authcodeexchange

import com.galrebex.auth.domain.usecase.AuthCodeUseCase
import com.galrebex.navigation.destinations.signin.AuthCodeExchangeDestination
import app.android.extensions.isNetworkAvailable
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.signin.tracing.signInSpan
import tracing3.SpanRunner

internal fun authCodeExchangeModule() = parchScope<AuthCodeExchangeDestination> {
    navigation<AuthCodeExchangeNavigation> {
        AuthCodeExchangeNavigation(
            navigation = this.get(),
            backNavigation = this.get(),
        )
    }

    // The mapper ignores its input and always returns the default view data, so what is shown
    // never changes.
    viewDataMapper<AuthCodeExchangeContract.ViewDataSpec> { _ ->
        AuthCodeExchangeContract.defaultViewData()
    }

    orchestrator<AuthCodeExchangeOrchestrator> {
        val destination: AuthCodeExchangeDestination = this.get()

        AuthCodeExchangeOrchestrator.createOrchestrator(
            navigation = this.get(),
            authCode = destination.code,
            exchangeAuthCodeUseCase = this.get<AuthCodeUseCase>() ,
            hasNetworkConnectivity = { androidContext().isNetworkAvailable() },
            coroutineScope = this.get<CoroutineScope>(),
            signInWithSpanUseCase = this.get<SpanRunner>(qualifier = signInSpan),
        )
    }
}
