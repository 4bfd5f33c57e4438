/*
 * Navigation graph builder that adds nothing: invoking it leaves the NavGraphBuilder untouched.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object EmptyBottomSheetFragmentBuilder : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) = Unit
}
