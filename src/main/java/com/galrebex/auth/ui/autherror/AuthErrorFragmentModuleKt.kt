/*
 * Registers a Koin view scope for AuthErrorView that supplies the screen's navigation, a fresh
 * error state as view data mapper, and an orchestrator assembled from scope dependencies.
 */
package com.galrebex.auth.ui.autherror

import androidx.fragment.app.Fragment
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.signin.tracing.signInSpan

fun createAuthErrorFragmentModule(): Module = module {
    viewScope<AuthErrorView> {
        navigation { AuthErrorNavigation(get()) }
        viewDataMapper { AuthErrorContract.createAuthErrorState() }
        orchestrator {
            // The failure text is read from the hosting Fragment's arguments when the orchestrator
            // is created. Resolution throws if the fragment has no arguments or the error key is
            // missing.
            AuthErrorOrchestrator.createAuthErrorOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                coroutineScope = get(),
                signOutUseCase = get(),
                failure = AuthErrorView.getErrorFromArguments(get<Fragment>().requireArguments()),
                getBuildTypeUseCase = createBuildTypeProvider(),
                signInWithSpanUseCase = get(qualifier = signInSpan)
            )
        }
    }
}
