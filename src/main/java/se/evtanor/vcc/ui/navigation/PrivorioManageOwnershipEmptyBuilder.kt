/*
 * A no-op graph builder that registers no destinations or routes.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object PrivorioManageOwnershipEmptyBuilder : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
    }
}
