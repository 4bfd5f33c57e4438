/*
 * Builds a Koin module whose definitions live in a view scope keyed on MapGuideView2. Each block
 * registers one piece: the analytics screen name, the navigator, the analytics helper, the view
 * data mapper and the orchestrator. The tutorial type and vin come from the fragment's arguments
 * bundle. The fragment must therefore have arguments when these definitions resolve, or
 * requireArguments throws.
 */
package com.galrebex.fenritix.ui.mapguide

import androidx.fragment.app.Fragment
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.presentation.ScreenCloser
import featureflags.conditions.supportsOnlyShowPartnerStation as onlyShowPartnerStationFlag
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import app.tracking.ScreenEventTracker
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

internal fun createMapGuideModule(): Module =
    viewScope<MapGuideView2> {
        screenName { resolveScreenName() }

        navigation { MapGuideNavigator(get<ScreenCloser>(), get<NavigationController>()) }

        analytics { MapGuideAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) }

        viewDataMapper {
            MapGuideContract.createMapGuideViewDataMapper()
        }
        orchestrator {
            // The three untyped get() calls are inferred from createMapGuideView's parameter
            // types: the navigator, the analytics helper and a CoroutineScope. Each of these must
            // be resolvable from this scope.
            MapGuideView.createMapGuideView(
                resolvePresentable<MapGuideContract.MapGuideViewDataWriter>(), get(),
                get(),
                get(),
                MapGuideView2.getMapTutorialType(get<Fragment>().requireArguments()),
                onlyShowPartnerStationFlag(),
                getSelectedRegionFlowProvider(),
                MapGuideView2.getVin(get<Fragment>().requireArguments())
            )
        }
    }

/**
 * The when has no else branch, so it compiles only while these cases cover every MapTutorialType.
 * A new type must be given a screen name here.
 */
private fun Scope.resolveScreenName(): String =
    when (MapGuideView2.getMapTutorialType(get<Fragment>().requireArguments())) {
        // Both guide variants report the same analytics name.
        MapTutorialType.MAP_GUIDE, MapTutorialType.MAP_TAB_MAP_GUIDE ->
            "public charging quick map guide"

        MapTutorialType.MAP_INFORMATION ->
            "public charging quick information guide"
    }
