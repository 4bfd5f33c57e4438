/*
 * Keeps a Koin scope and draws the region selection view from it when composed.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.network.region.ui.RegionSelectionComposeView
import org.koin.core.scope.Scope

internal class RegionSelectionContent(val scope: Scope) {
    @Composable
    fun renderContent() {
        scope.RegionSelectionComposeView()
    }
}
