/*
 * A graph builder that adds nothing, so applying it leaves the graph unchanged.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

internal val emptyScreenBuilder: NavGraphBuilder.() -> Unit = {}
