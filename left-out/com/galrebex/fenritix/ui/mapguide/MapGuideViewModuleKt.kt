/*
 * Builds a Koin module that provides the map guide view's dependencies within its view scope:
 * screen names, navigation, analytics, a view data mapper and an orchestrator. The tutorial type
 * stored in the fragment's arguments decides both the analytics screen names and the
 * orchestrator's behaviour. Analytics reads back the screen names set in this scope, and the
 * orchestrator resolves navigation and analytics through get().
 */
package com.galrebex.fenritix.ui.mapguide

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.lockError
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun mapGuideViewModule(): Module = module {
    viewScope<MapGuideView> {
        screenName {
            // requireArguments() throws if the fragment was created without arguments. Both map
            // guide types share one name, so MAP_TAB_MAP_GUIDE and MAP_GUIDE each yield the same
            // "public_charging_quick_map_guide_view".
            when (MapGuideView.readMapTutorialType(get<Fragment>().requireArguments())) {
                MapTutorialType.MAP_TAB_MAP_GUIDE, MapTutorialType.MAP_GUIDE ->
                    "public_charging_quick_map_guide_view"

                MapTutorialType.MAP_INFORMATION -> "public_charging_quick_information_guide_view"
            }
        }
        firebaseScreenName {
            when (MapGuideView.readMapTutorialType(get<Fragment>().requireArguments())) {
                MapTutorialType.MAP_TAB_MAP_GUIDE, MapTutorialType.MAP_GUIDE ->
                    "public charging quick map guide"

                MapTutorialType.MAP_INFORMATION -> "public charging quick information guide"
            }
        }

        navigation { MapGuideNavigation(navigator = get(), androidScreenHelper = get()) }
        // getScreenName() and getFirebaseScreenName() return the values chosen by the two blocks
        // above for the same tutorial type.
        analytics {
            MapGuideAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get(),
                firebaseScreenName = getFirebaseScreenName(),
            )
        }
        viewDataMapper { createViewDataMapper(MapGuideContracts) }

        // bind<BackPressHandler>() also registers this orchestrator under BackPressHandler, so a
        // lookup of that type returns the same instance.
        orchestrator {
            MapGuideOrchestrator.create(
                lockError = lockError(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = viewCoroutineScope(),
                mapTutorialType = MapGuideView.readMapTutorialType(get<Fragment>().requireArguments()),
                fenriTixConfig = get(),
                chargingStationListingUseCase = get(),
            )
        }.bind<BackPressHandler>()
    }
}
