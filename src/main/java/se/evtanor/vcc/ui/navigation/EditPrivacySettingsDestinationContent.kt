/*
 * Renders the edit-privacy-settings destination in Compose. It first sets the bottom tab
 * visibility for this entry, then hosts a fragment that EditPrivacySettingsFragmentFactory builds
 * from the current Koin scope and back stack entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.graph.FragmentContainer
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.bottomTabsDecoratorLocal

class EditPrivacySettingsDestinationContent(
    private val showBottomTabs: Boolean,
) {
    @Composable
    fun Content(
        animatedContentScope: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        val screenEvents = bottomTabsDecoratorLocal.current
        // Keyed on the destination, so the visibility call runs again only when the entry's
        // destination changes, not on every recomposition.
        LaunchedEffect(navEntry.destination) {
            screenEvents.setBottomTabsVisible(showBottomTabs)
        }
        val scope = scopeLocal.current
        
        FragmentContainer(
            navEntry = navEntry,
            buildFragment = EditPrivacySettingsFragmentFactory(
                scope = scope,
                navEntry = navEntry
            )
        )
    }
}
