/*
 * Packs a Koin scope into a function value taking a Composer and change flags, so the map stations
 * details sheet can be rendered wherever such a callable is passed.
 */
package com.galrebex.root.tabs.map.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.galrebex.fenritix.stations.ui.details.mapStationsDetailsSheetView
import org.koin.core.scope.Scope

/**
 * Shows the station details sheet for [scope].
 */
class StationDetailsSheetComposable(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
) : (Composer, Int) -> Unit {
    @Composable
    override operator fun invoke(composer: Composer, changed: Int): Unit {
        mapStationsDetailsSheetView(scope)
    }
}
