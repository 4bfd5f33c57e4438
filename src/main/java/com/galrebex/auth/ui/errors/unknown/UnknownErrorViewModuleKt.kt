/*
 * Registers the same screen definitions as the destination module, but in a Koin scope tied to the
 * UnknownErrorView fragment. The orchestrator's failure and credential type name come from the
 * fragment's arguments, and its first dependency comes from getPresentable rather than get.
 */
package com.galrebex.auth.ui.errors.unknown

import androidx.fragment.app.Fragment
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import auth.ui.common.getCredentialTypeName
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName as analyticsScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope

@Suppress("NOTHING_TO_INLINE")
private inline fun ScopeDslWrapper.registerViewScope() {
    screenName { unknownErrorViewScreenName() }

    navigation { navigationDeps() }
    analytics { analyticsDeps() }
    viewDataMapper { viewModelDeps() }
    orchestrator { orchestratorDeps() }
}

/**
 * This value matches the screen name in the destination-scoped module, so analytics report the
 * same name either way.
 */
private inline fun Scope.unknownErrorViewScreenName(): String {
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

private inline fun Scope.viewModelDeps(): UnknownErrorContract.UnknownErrorViewModel {
    return with(UnknownErrorContract) {
        createViewModelInstance()
    }
}

private inline fun Scope.orchestratorDeps(): UnknownErrorOrchestrator {
    // requireArguments throws if the fragment has no arguments, so the view must be created
    // through newInstance or given arguments some other way. The remaining get() calls resolve by
    // expected parameter type.
    return UnknownErrorOrchestrator.createOrchestrator(
        getPresentable(),
        get(),
        get(),
        get(),
        get(),
        UnknownErrorView.readFailure(get<Fragment>().requireArguments()),
        get<Fragment>().requireArguments().getCredentialTypeName(),
        createBuildTypeProvider(),
    )
}

/**
 * This is the public entry point, which wraps the definitions above in viewScope for
 * UnknownErrorView.
 */
fun createViewModule(): Module {
    return viewScope<UnknownErrorView> {
        registerViewScope()
    }
}
