package se.evtanor.vcc.ui.compose

import androidx.compose.runtime.Composable
import app.snackbar.ui.ComposableContent
import kotlinx.coroutines.flow.StateFlow
import Uo.NavigationDestination

/**
 * Lets other parts of the app, for example activities and services, read what should be displayed
 * in common app-wide ui-elements, such as snackbars, status notifications and similar.
 */
interface ComposeScaffoldState {

    /**
     * Null means no snackbar is to be shown.
     */
    val snackbars: StateFlow<ComposableContent?>

    /**
     * Composable view that should be displayed in a status notification area.
     */
    val statusNotifications: StateFlow<(@Composable () -> Unit)?>

    /**
     * Set through setQuickAppColdStartSupported and read back here.
     */
    val isQuickAppColdStartSupported: Boolean

    fun setQuickAppColdStartSupported(supported: Boolean)

    val currentNavigation: NavigationDestination

    /**
     * Emits every destination change, while currentNavigation is a single read of the latest one.
     */
    val navigationFlow: StateFlow<NavigationDestination>

    /**
     * The destination the navigation host opens at; null until it is known.
     */
    val startDestination: StateFlow<NavigationDestination?>
}
