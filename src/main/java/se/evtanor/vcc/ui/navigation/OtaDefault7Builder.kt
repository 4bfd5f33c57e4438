/*
 * Graph-building callback whose body is empty; applying it to a NavGraphBuilder adds no routes.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

public val OtaDefault7Builder: (NavGraphBuilder) -> Unit = {
}
