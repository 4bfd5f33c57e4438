/*
 * Builds a Koin module scoped to EnvironmentSelectionView that wires up the environment selection
 * screen: its screen name, analytics, navigation, view-data mapper and orchestrator. The
 * navigation registered here is RegionSelectionNavigation, the same type that region selection
 * uses. The orchestrator takes its navigation, analytics and use cases from the scope through
 * get().
 */
package com.galrebex.environment.ui

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.network.region.ui.RegionSelectionNavigation
import org.koin.core.module.Module
import org.koin.dsl.bind

fun environmentSelectionViewModuleLegacyNavigation(): Module = viewScope<EnvironmentSelectionView> {

    // getScreenName() reads this name back when analytics is built.
    declareScreenName { "environmentSelection_view" }

    // Analytics receives the declared screen name plus one more dependency from the scope.
    analytics { EnvironmentSelectionAnalytics(getScreenName(), get()) }
    navigation { RegionSelectionNavigation(get(), get(), get()) }

    declareViewDataMapper { EnvironmentSelectionContract.createViewDataMapper() }

    // The orchestrator is also bound as BackPressHandler, so back presses reach its onBackPressed.
    orchestrator {
        EnvironmentSelectionOrchestrator.create(
            presentable = presentable<EnvironmentSelectionContract.EnvironmentSelectionPresentable>(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = viewCoroutineScope(),
            getEnvironmentsUseCase = get(),
            getSelectedEnvironmentFlowUseCase = get(),
            setSelectedEnvironmentUseCase = get(),
        )
    } bind BackPressHandler::class
}
