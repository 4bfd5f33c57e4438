/*
 * Implements the graph-building callback type for car details as one shared object that can be
 * passed wherever such a lambda is expected.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object OrderCarDetailsNavBuilder : (NavGraphBuilder) -> Unit {
    // Default builder: configures nothing.
    override fun invoke(receiver: NavGraphBuilder) {
    }
}
