/*
 * Builds a Koin module scoped to UnknownErrorViewDestination that registers the screen name,
 * navigator, analytics, view model and orchestrator for the unknown-error screen. The orchestrator
 * takes its failure text and auto-sign-in flag from the destination object resolved in that scope.
 */
package com.galrebex.auth.ui.errors.unknown

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import com.galrebex.navigation.destinations.signin.UnknownErrorViewDestination
import auth.ui.common.describeCredentialType
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName as analyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.core.module.Module
import org.koin.core.scope.Scope

@Suppress("NOTHING_TO_INLINE")
private inline fun ScopeDslOwner.registerParchDefinitions() {
    // This string is the same as the one registered in the view-scoped module.
    screenName { unknownErrorScreenName() }

    navigation { navigationDeps() }
    analytics { analyticsDeps() }
    viewDataMapper { viewDataMapper() }
    orchestrator { orchestratorDeps() }
}

private inline fun Scope.unknownErrorScreenName(): String {
    return "login error unknown error"
}

private inline fun Scope.navigationDeps(): UnknownErrorNavigator {
    return UnknownErrorNavigator(
        get(),
        get(),
    )
}

private inline fun Scope.analyticsDeps(): UnknownErrorAnalytics {
    return UnknownErrorAnalytics(
        screenName = analyticsScreenName(),
        baseAnalytics = get(),
    )
}

private inline fun Scope.viewDataMapper(): UnknownErrorContract.UnknownErrorViewModel {
    // with on the companion brings createViewModelInstance into scope, and each call of this
    // function builds a new view model instance.
    return with(UnknownErrorContract) {
        createViewModelInstance()
    }
}

private inline fun Scope.orchestratorDeps(): UnknownErrorOrchestrator {
    // The destination is resolved once, so both the failure and isAutoSignIn come from the same
    // instance.
    val destination = get<UnknownErrorViewDestination>()
    // The five get() calls resolve by the expected parameter types, so reordering parameters
    // changes what is looked up. isAutoSignIn is turned into a credential type description before
    // being passed on.
    return UnknownErrorOrchestrator.createOrchestrator(
        get(),
        get(),
        get(),
        get(),
        get(),
        destination.failure,
        describeCredentialType(destination.isAutoSignIn),
        createBuildTypeProvider(),
    )
}

/**
 * This is the public entry point, which wraps the definitions above in parchScope for the
 * destination type.
 */
fun createModule(): Module {
    return parchScope<UnknownErrorViewDestination> {
        registerParchDefinitions()
    }
}
