/*
 * Draws the bottom navigation bar from observed state. Visibility and fixed initial selection come
 * from the decorator, the tab list comes from the view data, and the highlighted tab follows the
 * current back stack entry. Any change in these four sources triggers recomposition. Tapping a tab
 * sends its destination through Navigation.
 */
package se.evtanor.vcc.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.galrebex.navigation.Navigation
import com.galrebex.navigation.navId
import com.galrebex.torravan.navigation.bottomnavigation.VolvoBottomNavigation
import com.galrebex.torravan.navigation.bottomnavigation.VolvoNavigationItem
import com.galrebex.torravan.navigation.bottomnavigation.VolvoNavigationTab

@Composable
fun BottomBar(
    viewData: BottomBarViewData,
    navigation: Navigation,
    navHostController: NavHostController,
    bottomTabsDecorator: BottomTabsDecorator,
) {
    val bottomBarVisibleState by bottomTabsDecorator.bottomBarVisibility().collectAsState()
    val bottomNavSelectedState by bottomTabsDecorator.bottomNavSelection().collectAsState()
    val bottomTabsState by viewData.bottomTabs().collectAsState()
    // Re-reads the top back stack entry on every navigation event, so the highlight follows back
    // presses as well as tab taps.
    val navEntryState by navHostController.currentBackStackEntryAsState()
    // This is null before any entry exists. In that case the isSelected check yields false and no
    // tab is highlighted.
    val currentDestination = navEntryState?.destination

    // When visibility is false, nothing is emitted and the bar takes no space.
    if (bottomBarVisibleState) {
        // A tab counts as selected if any destination up the current hierarchy has a route equal
        // to the tab's navId. That way, screens nested under a tab's graph keep that tab
        // highlighted. The == true check turns a null result into false.
        VolvoBottomNavigation(
            items = bottomTabsState.map { tabData ->
                VolvoNavigationItem(
                    tab = VolvoNavigationTab(
                        icon = tabData.icon,
                        label = null,
                    ),
                    isSelected = currentDestination?.hierarchy
                        ?.any { it.route == tabData.destination.navId } == true,
                    isEnabled = true,
                    onClick = {
                        navigation.navigateTo(tabData.destination) {
                            // Single-top is requested so that tapping the active tab again does
                            // not stack a duplicate destination.
                            singleTop(true)
                        }
                    },
                )
            },
            isInitialSelectionFixed = bottomNavSelectedState,
        )
    }
}
