package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Does nothing with the builder, so no destinations are added.
 * A single shared instance. Passing it as a builder adds no destinations.
 */
object EmptyNavGraphBuilderLambda : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        // No-op builder block

    }
}
