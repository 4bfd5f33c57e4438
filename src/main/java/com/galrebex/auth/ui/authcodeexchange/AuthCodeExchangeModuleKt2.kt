/*
 * Registers the auth-code exchange screen with Koin. authCodeExchangeFragmentModule opens a view
 * scope for AuthCodeExchangeView, and defineViewScope registers three beans in it: navigation,
 * view-data mapper and orchestrator. The orchestrator is built from the fragment's arguments and
 * other scope beans, so those arguments must already hold the code, as newInstance sets it.
 */
package com.galrebex.auth.ui.authcodeexchange

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import app.android.extensions.isNetworkAvailable
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.signin.tracing.signInSpan

fun defineViewScope(viewScope: ScopeDslWrapper) {
    viewScope
        .navigation {
            createNavigation()
        }

    viewScope.viewDataMapper { createViewDataMapper(it) }

    // Also bound to Orchestrator, so the bean can be resolved by that interface as well as by its
    // own type.
    viewScope
        .orchestrator {
            createOrchestratorBean()
        } bind Orchestrator::class
}

private fun Scope.createNavigation() =
    AuthCodeExchangeNavigation(
        navigation = get(),
        backNavigation = get(),
    )

private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): AuthCodeExchangeContract.ViewDataSpec =
    AuthCodeExchangeContract.defaultViewData()

private fun Scope.createOrchestratorBean(): AuthCodeExchangeOrchestrator {
    // Throws if the fragment has no arguments Bundle or the code entry is missing, which makes
    // bean creation fail.
    val authCode =
        AuthCodeExchangeView.getCode(arguments = get<Fragment>().requireArguments())
    return AuthCodeExchangeOrchestrator.createOrchestrator(
        navigation = get(),
        authCode = authCode,
        exchangeAuthCodeUseCase = get(),
        coroutineScope = get(),
        hasNetworkConnectivity = { androidContext().isNetworkAvailable() },
        signInWithSpanUseCase = get(qualifier = signInSpan),
    )
}

fun authCodeExchangeFragmentModule(): Module =
    module {
        viewScope<AuthCodeExchangeView> {
            defineViewScope(this)
        }
    }
