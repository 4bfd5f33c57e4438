package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Does nothing with the builder, so no destinations are added.
 * A single shared instance. Passing it as a builder adds no destinations.
 */
object EmptyNavGraphBuilderLambda : Function1<n_2, Unit> {
    override fun invoke(builder: n_2) {
        // No-op builder block

    }
}
