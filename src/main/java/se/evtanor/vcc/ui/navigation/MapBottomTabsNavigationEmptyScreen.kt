package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Empty default block used by the map tab's conditional screen.
 */
internal val MapBottomTabsNavigationEmptyScreen: NavGraphBuilder.() -> Unit = {}
