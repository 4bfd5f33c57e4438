package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Empty builder: applying it leaves the receiver unchanged.
 */
internal val emptyScreenBuilder: n_2.() -> Unit = {}
