/*
 * Hosts the map tab as a toolbar fragment that renders Compose content. It wraps the tab in the
 * app theme and provides the fragment's navigator as the bottom-tabs decorator composition local.
 * It also passes in the map navigation controller taken from Koin.
 */
package com.galrebex.root.tabs.map.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.galrebex.presentation.bottomTabsDecoratorLocal as LocalBottomTabsDecorator
import com.galrebex.presentation.volvo.BaseToolbarFragment
import Uo.NavigationController
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named
import app.ui.theme.VolvoAppTheme

class MapTabView : BaseToolbarFragment<MapTabOrchestrator, MapTabContract.ViewData>() {

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Keeps the base toolbar's loader hidden after every refresh.
        loader.setVisible(false)
    }

    @Composable
    override fun renderContent(orchestrator: MapTabOrchestrator, viewData: MapTabContract.ViewData) {
        VolvoAppTheme {
            // Throws IllegalStateException when no navigator is set, so the tab never renders
            // without a decorator.
            val bottomTabsDecorator = checkNotNull(navigator) {
                "No BottomTabsDecorator provided"
            }
            CompositionLocalProvider(
                LocalBottomTabsDecorator provides bottomTabsDecorator,
            ) {
                MapTabComposeView(
                    orchestrator = orchestrator,
                    viewData = viewData,
                    mapNavigation = get<NavigationController>(named("mapNavigation"))
                )
            }
        }
    }

    companion object {
        fun create() = MapTabView()
    }
}
