/*
 * Graph builder callback that adds no destinations to the NavGraphBuilder.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object BottomSheetEmptyBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {}
}
