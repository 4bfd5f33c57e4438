package se.evtanor.vcc.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a [ComposeToolbarManagerImpl] instance which remains hoisted
 * during recompositions of the containing scaffold composable.
 *
 * @param [navController] [NavHostController] object used to interact with the navigation host.
 * @param [scope] [CoroutineScope] used to launch coroutines.
 */
@Composable
fun rememberToolbarManager(
    navController: NavHostController,
    scope: CoroutineScope = rememberCoroutineScope()
): ToolbarManager {
    // A new manager replaces the old one, with its state, when either key changes.
    return remember(navController, scope) {
        // A default scope is cancelled when this composable leaves composition, stopping the
        // manager's coroutines.
        ComposeToolbarManagerImpl(navController, scope)
    }
}
