/*
 * Registers the same auth error wiring under a parchScope keyed by AuthErrorViewDestination,
 * taking the error from the destination instead of fragment arguments.
 */
package com.galrebex.auth.ui.autherror

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import com.galrebex.navigation.destinations.signin.AuthErrorViewDestination
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.signin.tracing.signInSpan

fun createAuthErrorModule(): Module = module {
    parchScope<AuthErrorViewDestination> {
        navigation { AuthErrorNavigation(get()) }
        viewDataMapper { AuthErrorContract.createAuthErrorState() }
        orchestrator {
            // The destination instance is resolved from the scope, so its error field, which may
            // be null, becomes the orchestrator's failure.
            val destination = get<AuthErrorViewDestination>()
            // Unlike the fragment module, presentable comes from plain get(). The build type
            // provider is created once per orchestrator.
            AuthErrorOrchestrator.createAuthErrorOrchestrator(
                presentable = get(),
                navigation = get(),
                coroutineScope = get(),
                signOutUseCase = get(),
                failure = destination.error,
                getBuildTypeUseCase = createBuildTypeProvider(),
                signInWithSpanUseCase = get(qualifier = signInSpan)
            )
        }
    }
}
