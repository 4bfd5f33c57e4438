/*
 * Wires the permission screen into a Koin view scope keyed to PermissionsView. Each declaration
 * builds one collaborator from that scope. Navigation and analytics are built from resolved
 * dependencies. Each view data mapping gets a fresh view model. The orchestrator receives the
 * presentable actions, those collaborators, two use cases, and the permission type read from the
 * hosting fragment's arguments.
 */
package com.galrebex.permissions.ui

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.permissions.domain.usecase.savePermissionUseCase
import com.galrebex.permissions.domain.usecase.shouldShowPermissionsUseCase
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.scope.Scope
import org.koin.dsl.bind

fun permissionsModule() = viewScope<PermissionsView> {
    declareViewScope()
}

private fun ScopeDslWrapper.declareViewScope() {
    screenName { permissionsScreenName() }
    navigation { createNavigation() }
    analytics { createAnalytics() }
    // The mapper's input is ignored, and every call returns a new PermissionsViewModelImpl through
    // the contract companion.
    viewDataMapper { _ -> PermissionsContract.createViewModel() }
    // bind also registers this declaration under Orchestrator, so lookups by either type resolve
    // the same orchestrator.
    orchestrator { createOrchestrator() } bind Orchestrator::class
}

private fun Scope.permissionsScreenName() = "permissions"

private fun Scope.createNavigation(): PermissionsNavigation {
    return PermissionsNavigation(
        backNavigation = get(),
        activity = get(),
        navigation = get(),
    )
}

private fun Scope.createAnalytics(): PermissionsScreenTracker {
    return PermissionsScreenTracker(
        getAnalyticsScreenName(),
        get(),
    )
}

private fun Scope.createOrchestrator(): PermissionsOrchestrator {
    // Throws if the fragment has no arguments or its arguments lack the permission type, so the
    // view must be built with PermissionsView.createFor.
    return PermissionsOrchestrator.create(
        resolvePresentable(),
        get(),
        get(),
        savePermissionUseCase(),
        shouldShowPermissionsUseCase(),
        get(),
        PermissionsView.getPermissionType(get<Fragment>().requireArguments())
    )
}
