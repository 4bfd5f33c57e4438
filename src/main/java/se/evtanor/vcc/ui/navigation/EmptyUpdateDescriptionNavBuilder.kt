/*
 * No-op graph builder; calling it registers no destinations on the builder.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

public object EmptyUpdateDescriptionNavBuilder : (NavGraphBuilder) -> Unit {
    public override fun invoke(builder: NavGraphBuilder): Unit = Unit
}
