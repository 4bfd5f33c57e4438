/*
 * Opens navigation routes in a browser Custom Tab instead of an in-app screen. Each back-stack
 * entry is decoded to a CustomTabsDestination. Its url is launched with the title hidden, and its
 * intentFlags are added to the launch intent.
 */
package app.navigation.customtabs

import android.content.Context
import android.net.Uri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import androidx.browser.customtabs.CustomTabsIntent

@Navigator.Name("custom-tabs")
class CustomTabsNavigator(private val context: Context) : Navigator<CustomTabsNavigator.CustomTabsNavDestination>() {

    /**
     * navOptions and navigatorExtras are not read, and every entry in the list is launched in
     * order.
     */
    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { entry ->
            val route: CustomTabsDestination = entry.toRoute()

            CustomTabsIntent.Builder()
                .setShowTitle(false)
                .build().apply {
                    val intentRoute: CustomTabsDestination = entry.toRoute()
                    // Field "intent" holds the intent that is launched
                    intentRoute.intentFlags.forEach { intent.addFlags(it) }
                }
                .launchUrl(context, Uri.parse(route.url))
        }
    }

    /**
     * Plain destination with no extra attributes; its route type comes from registerCustomTabs.
     */
    override fun createDestination() = CustomTabsNavDestination(this)

    class CustomTabsNavDestination(
        navigator: Navigator<out NavDestination>,
    ) : NavDestination(navigator)
}
