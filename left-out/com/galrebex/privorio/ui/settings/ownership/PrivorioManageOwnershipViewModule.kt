/*
 * Registers, for PrivorioManageOwnershipView, the screen names, a navigation object, an analytics
 * object, a view data mapper and an orchestrator in one Koin view scope. The two screen names feed
 * the analytics object. The orchestrator is built from the other definitions: it looks up the
 * navigation and analytics objects by type and takes its privorio id from the fragment's
 * arguments.
 */
package com.galrebex.privorio.ui.settings.ownership

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.detailsPresentable
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import com.galrebex.privorio.domain.usecase.getPrivorioRepositoryUseCases
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.tracking.ScreenEventTracker as AnalyticsTracker
import androidx.fragment.app.Fragment

fun privorioManageOwnershipViewModule(): Module {
    return viewScope<PrivorioManageOwnershipView> {
        // Both lambdas ignore their two parameters, so the two names are fixed strings.
        screenName { _, _ -> "privorio_manage_ownership_view" }
        firebaseScreenName { _, _ -> "privorio manage ownership view" }
        // The orchestrator later fetches this object by its type as viewActionHandler, so renaming
        // the type here breaks that lookup.
        navigation<AppointmentSummaryNavigation> {
            AppointmentSummaryNavigation(
                get<Navigator>(),
                get<AndroidScreenHelper>()
            )
        }
        // The tracker is ScreenEventTracker, imported under the alias AnalyticsTracker.
        analytics<AnalyticsTest> {
            AnalyticsTest(
                screenName = screenName,
                analyticsTracker = get<AnalyticsTracker>(),
                firebaseScreenName = firebaseScreenName
            )
        }
        // The first parameter is ignored and only the coroutine scope reaches the mapper.
        viewDataMapper { _, coroutineScope ->
            AppointmentSummaryViewDataMapper.map(coroutineScope)
        }
        // Also bound as BackPressHandler, so this same orchestrator instance receives back
        // presses. requireArguments() throws if the fragment has no arguments, so the privorio id
        // must be passed in them.
        orchestrator<ChargingSummaryOrchestrator> {
            // The use cases come from getPrivorioRepositoryUseCases() rather than from get, and
            // the work runs in viewCoroutineScope.
            ChargingSummaryOrchestrator.create(
                presentable = detailsPresentable(),
                viewActionHandler = get<AppointmentSummaryNavigation>(),
                analytics = get<AnalyticsTest>(),
                privorioIdWithLinkState = PrivorioManageOwnershipView.getPrivorioId(get<Fragment>().requireArguments()),
                authorizedUserUseCase = get<GetAuthorizedUserUseCase>(),
                privorioUseCases = getPrivorioRepositoryUseCases(),
                scope = viewCoroutineScope
            )
        } bind BackPressHandler::class
    }
}
