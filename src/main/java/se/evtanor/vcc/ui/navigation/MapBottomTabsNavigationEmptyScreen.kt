package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Empty default block used by the map tab's conditional screen.
 */
internal val MapBottomTabsNavigationEmptyScreen: n_2.() -> Unit = {}
