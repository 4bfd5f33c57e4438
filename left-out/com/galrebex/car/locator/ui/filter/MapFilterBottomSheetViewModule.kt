/*
 * Builds a Koin module that, within the view scope of MapFilterBottomSheetView, declares screen
 * names, navigation, analytics, a view data mapper and the filter orchestrator. The orchestrator
 * is assembled from the scoped navigation, analytics and mapper, the fragment's arguments and
 * feature flags, and is also exposed as a BackPressHandler.
 */
package com.galrebex.car.locator.ui.filter

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment
import com.galrebex.car.locator.ui.filter.MapFilterAnalytics
import com.galrebex.car.locator.ui.filter.MapFilterModels
import com.galrebex.car.locator.ui.filter.MapFilterNavigation
import com.galrebex.featureflags.features.fenritix.supportsDetailedStationFilter
import com.galrebex.featureflags.features.fenritix.danaos.supportsDanaos
import com.galrebex.featureflags.features.braderel.supportsFenriTixStartAndStop
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.fenritix.domain.usecase.GetFilterDictionaryUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun mapFilterBottomSheetViewViewModule(): Module = module {
    viewScope(MapFilterBottomSheetView::class) {

        // These names are what getScreenName and getFirebaseScreenName return when
        // MapFilterAnalytics is built in this scope.
        declareScreenName { "mapFilterBottomSheetView_view" }
        declareFirebaseScreenName { "map tab" }

        // Scoped, so the orchestrator and anything else in this view scope share one navigation
        // instance.
        scoped {
            MapFilterNavigation(
                navigator = get<Navigator>(),
                screenHelper = get<AndroidScreenHelper>(),
            )
        }
        scoped {
            MapFilterAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get<AnalyticsTracker>(),
                firebaseScreenName = getFirebaseScreenName(),
            )
        }

        // Registered here so getViewDataMapper can hand this mapper to the orchestrator below.
        declareViewDataMapper {
            MapFilterModels.createViewDataMapper()
        }
        // requireArguments throws if the fragment has no arguments, so the view must be created
        // with its filter selection and registration status set. The feature flags are read when
        // this instance is created, and bind lets the same scoped instance be resolved as
        // BackPressHandler.
        scoped {
            MapFilterOrchestrator.create(
                viewDataMapper = getViewDataMapper(),
                navigation = get<MapFilterNavigation>(),
                analytics = get<MapFilterAnalytics>(),
                scope = viewCoroutineScope(),
                currentFilterSelection = MapFilterBottomSheetView.getCurrentFilterSelection(get<Fragment>().requireArguments()),
                isUserRegisteredToPointNord = MapFilterBottomSheetView.isUserRegistered(get<Fragment>().requireArguments()),
                fenriTixConfig = get(),
                isRealTimeChargepointEnabled = supportsFenriTixStartAndStop,
                isDanaosEnabled = supportsDanaos,
                isCheckboxOfflineIconEnabled = supportsDetailedStationFilter,
                getFilterDictionaryUseCase = get<GetFilterDictionaryUseCase>(),
            )
        } bind BackPressHandler::class
    }
}
