/*
 * Draws the bottom tab navigation only while the decorator's visibility flow holds true, and tells
 * each of the five tabs whether the current destination belongs to it. The visibility StateFlow
 * and the nav controller's current back stack entry are both collected as Compose state, so the
 * bar recomposes when either changes. Each tab's flag comes from asking whether the current
 * destination's hierarchy contains that tab's destination type.
 */
package se.evtanor.vcc.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.galrebex.navigation.destinations.tabs.CarTabDestination
import com.galrebex.navigation.destinations.tabs.HomeTabDestination
import com.galrebex.navigation.destinations.tabs.MapTabDestination
import com.galrebex.navigation.destinations.tabs.ProfileTabDestination
import com.galrebex.navigation.destinations.tabs.SupportTabDestination
import com.galrebex.navigation.graph.containsDestinationType
import com.galrebex.root.tabs.bottomtabs.car.CarBottomNavigationTab
import com.galrebex.root.tabs.bottomtabs.home.HomeBottomNavigationTab
import com.galrebex.root.tabs.bottomtabs.map.MapBottomNavigationTab
import com.galrebex.root.tabs.bottomtabs.profile.ProfileBottomNavigationTab
import com.galrebex.root.tabs.bottomtabs.support.SupportBottomNavigationTab
import navigation.bottom.VolvoBottomTabNavigation

@Composable
fun BottomBar(
    navHostController: NavHostController,
    bottomTabsDecorator: BottomTabsDecorator,
) {
    val isVisible by bottomTabsDecorator.visibility.collectAsState()
    val navBackStackEntry by navHostController.currentBackStackEntryAsState()
    // Null before the back stack has an entry; every flag below then receives a null hierarchy.
    val currentDestination = navBackStackEntry?.destination

    if (isVisible) {
        VolvoBottomTabNavigation {
            // The hierarchy walks from the destination up through its parent graphs, so a screen
            // nested in the home tab's graph still flags this tab.
            HomeBottomNavigationTab(
                selected = currentDestination?.hierarchy.containsDestinationType(
                    HomeTabDestination
                )
            )

            MapBottomNavigationTab(
                isSelected = currentDestination?.hierarchy.containsDestinationType(
                    MapTabDestination
                )
            )

            CarBottomNavigationTab(
                isSelected = currentDestination?.hierarchy.containsDestinationType(
                    CarTabDestination
                )
            )

            SupportBottomNavigationTab(
                selected = currentDestination?.hierarchy.containsDestinationType(
                    SupportTabDestination
                )
            )

            ProfileBottomNavigationTab(
                enabled = currentDestination?.hierarchy.containsDestinationType(
                    ProfileTabDestination
                )
            )
        }
    }
}
