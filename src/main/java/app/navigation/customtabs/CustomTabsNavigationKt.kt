/*
 * Registers the custom-tabs destination for CustomTabsDestination routes. The provider must
 * already hold a CustomTabsNavigator, or getNavigator throws.
 */
package app.navigation.customtabs

import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.web.CustomTabsDestination

fun NavGraphBuilder.registerCustomTabs() {
    destination(
        NavDestinationBuilder(provider.getNavigator(CustomTabsNavigator::class.java), CustomTabsDestination::class, emptyMap()),
    )
}
