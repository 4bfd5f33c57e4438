/*
 * Registers one compose-based Navigation in Koin under the "ComposeNavigation" qualifier, also
 * bound to the Navigation type, and declares a back navigation whose Navigator moves to
 * Screen.Home.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.Navigation
import com.galrebex.navigation.navigationController
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.declareBackComposeNavigation
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module
import screens.Screen

val navHostControllerNavigationModule = module {
    single(StringQualifier("ComposeNavigation")) { Navigation.composeNavigation() } bind Navigation::class
    declareBackComposeNavigation {
        Navigator { navigationController().navigateTo(Screen.Home) }
    }
}
