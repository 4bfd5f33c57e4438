package se.evtanor.vcc.ui.navigation

import androidx.navigation.n

/**
 * A single shared instance. Passing it as a builder adds no destinations.
 */
object EmptyNavGraphBuilderLambda :  Function1<n, Unit> {
    override fun invoke(_navBuilder: n) {
        // No-op builder block

    }
}
