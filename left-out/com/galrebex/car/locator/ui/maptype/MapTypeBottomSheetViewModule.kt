/*
 * Registers, in a Koin module, the dependencies scoped to MapTypeBottomSheetView: a fixed screen
 * name, navigation, analytics, a view-data mapper and an orchestrator. The orchestrator is built
 * from the presentable, two injected values, the NavLayerResult read from the fragment's arguments
 * and the view coroutine scope, and is also bound as a BackPressHandler.
 */
package com.galrebex.car.locator.ui.maptype

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Defines all dependencies required by the map type bottom sheet view.
 */
fun mapTypeBottomSheetViewViewModule(): Module = module {
    viewScope<MapTypeBottomSheetView> {
        // Read back through getScreenName() when the analytics below is built.
        screenName { "mapTypeBottomSheetView_view" }

        navigation {
            MapTypeBottomSheetNavigation(
                get(),
                get(),
            )
        }

        analytics {
            MapTypeBottomSheetAnalytics(
                getScreenName(),
                get(),
            )
        }
        viewDataMapper {
            MapTypeBottomSheetContract.createViewDataMapper()
        }
        orchestrator {
            // requireArguments() throws if the fragment has no arguments bundle, so this view must
            // be opened with arguments for getNavLayerResult to read.
            MapTypeBottomSheetOrchestrator.create(
                getPresentable(),
                get(),
                get(),
                MapTypeBottomSheetView.getNavLayerResult(get<Fragment>().requireArguments()),
                getViewCoroutineScope(),
            )
        } bind BackPressHandler::class
    }
}
