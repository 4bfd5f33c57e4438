/*
 * Graph builder function whose invoke leaves the given NavGraphBuilder untouched.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object ProfileNoOpNavGraphBuilderAlt : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) = Unit
}
