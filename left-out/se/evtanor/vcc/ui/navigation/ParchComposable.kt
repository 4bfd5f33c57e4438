package se.evtanor.vcc.ui.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.galrebex.navigation.NavRoute
import com.galrebex.navigation.RouteArgs
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.BottomTabsDecorator
import kotlin.reflect.KClass
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.compose.LocalBottomTabsDecorator

fun applyVisibility(bottomTabsDecorator: BottomTabsDecorator, visible: Boolean) {
    // This runs on every composition of a destination, so each route reapplies its own tab state.
    if (visible) bottomTabsDecorator.show() else bottomTabsDecorator.hide()
}

/**
 * Links this scope to the Koin scope of the hosting activity.
 */
@Composable
fun Scope.linkToActivityScope() {
    t(n(LocalContext.current.getScopeId()))
}

/**
 * Converts named Kotlin types to navigation [NamedNavArgument]s typecasted to native navigation types.
 */
fun Map<String, KClass<*>>.toNavArguments(): List<NamedNavArgument> {
    return map { (argName, argType) ->
        navArgument(argName) {
            type =
                when (argType) {
                    Boolean::class -> NavType.BoolType
                    Float::class -> NavType.FloatType
                    Long::class -> NavType.LongType
                    Int::class -> NavType.IntType
                    String::class -> NavType.StringType
                    else -> {
                        // Any type other than these five, such as Double or a custom class, fails
                        // here when the argument list is built, before any navigation happens.
                        throw IllegalStateException("NavType $argType not supported for argument $argName")
                    }
                }
        }
    }
}

/**
 * Composable method that can inflate any Parchment view class in the context of Compose navigation.
 *
 * A Koin scope is created for the given [NavRoute] and bound to its navigation entry.
 */
internal fun parchComposable(
    route: NavRoute<RouteArgs>,
    showBottomTabs: Boolean,
    composeView: @Composable Scope.() -> Unit,
): @Composable (NavBackStackEntry) -> Unit = { navEntry ->

    val bottomTabsDecorator = LocalBottomTabsDecorator.current

    NavigationKoinComponent.scopeFor(navEntry, route) {
        linkToActivityScope()

        // Apply bottom bar decorator
        applyVisibility(bottomTabsDecorator, showBottomTabs)

        ParchViewContainer(
            scope = this,
            backPressHandler = g(BackPressHandler::class, null, null),
        ) {

            // this@scopeFor passes the route's Koin scope, not the receiver of the container's
            // content lambda.
            composeView(this@scopeFor)
        }
    }
}

/**
 * Composable method that can inflate any Parchment view class in the context of Compose navigation.
 *
 * This variant provides content with a [ColumnScope] receiver for use with bottom sheet destinations.
 *
 * A Koin scope is created for the given [NavRoute] and bound to its navigation entry.
 */
internal fun parchBottomSheet(
    route: NavRoute<RouteArgs>,
    composeView: @Composable Scope.() -> Unit,
): @Composable ColumnScope.(NavBackStackEntry) -> Unit = { navEntry ->

    NavigationKoinComponent.scopeFor(navEntry, route) {
        // Bottom tab visibility is not touched here, so a sheet keeps whatever tab state was last
        // applied.
        linkToActivityScope()

        ParchViewContainer(
            scope = this,
            backPressHandler = g(BackPressHandler::class, null, null),
        ) { composeView(this@scopeFor) }
    }
}
