/*
 * Defines the view-scoped dependency graph for RegionSelectionView. It registers the screen name,
 * navigation, analytics, the view-data mapper and the orchestrator.
 */
package se.evtanor.vcc.ui.fragments.preLogin.regionselection

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getViewClassKey
import com.galrebex.parch.dependencyinjection.getViewScopeBroadcastCoroutineContext
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun createRegionSelectionModule() = viewScope<RegionSelectionView> {
    // Fixed identifier registered as this scope's screen name.
    screenName { "region_selection_view" }

    navigation { RegionSelectionNavigation(get(), get()) }

    analytics { RegionSelectionAnalytics(getViewClassKey(), get()) }

    viewDataMapper { RegionSelectionContract.createViewDataMapper() }

    // The presentable comes from getPresentable. All the other collaborators, including the
    // navigation and analytics registered above, are resolved with get(). The coroutine scope is
    // the view scope's broadcast coroutine context.
    orchestrator {
        RegionSelectionOrchestrator.create(
            presentable = getPresentable(),
            navigation = get(),
            analytics = get(),
            getRegionsUseCase = get(),
            getSelectedRegionUseCase = get(),
            selectRegionUseCase = get(),
            coroutineScope = getViewScopeBroadcastCoroutineContext(),
        )
    }
}
