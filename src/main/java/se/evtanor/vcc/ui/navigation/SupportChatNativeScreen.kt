/*
 * Shows the native support chat fragment in a Compose navigation destination. Rendering first
 * applies the screen's fixed bottom-tab visibility through the decorator from the composition
 * local, then gives FragmentContainer a builder that turns the entry's route into the fragment.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.navigation.destinations.support.SupportChatNativeDestination
import com.galrebex.navigation.graph.FragmentContainer
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal
import com.galrebex.presentation.support.ui.dalrilia.conversationpage.buildFragment

class SupportChatNativeScreen(
    private val showBottomTabs: Boolean,
) {
    @Composable
    fun AnimatedContentScope.renderScreen(navBackStackEntry: NavBackStackEntry) {
        val localBottomTabsDecorator = BottomTabsDecoratorLocal.current
        // Keyed on the destination, so visibility is reapplied only when it changes, not on each
        // recomposition.
        LaunchedEffect(navBackStackEntry.destination) {
            localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }

        val container = scopeLocal.current

        FragmentContainer(navEntry = navBackStackEntry) {
            (navBackStackEntry.toRoute<SupportChatNativeDestination>()).buildFragment()
        }
    }
}
