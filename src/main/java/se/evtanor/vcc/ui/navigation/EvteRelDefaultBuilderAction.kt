/*
 * Does nothing to the NavGraphBuilder it receives; invoking it only returns Unit.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

internal object EvteRelDefaultBuilderAction : Function1<NavGraphBuilder, Unit> {

    override operator fun invoke(builder: NavGraphBuilder) {
        return Unit
    }
}
