package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * No-op builder block for callers that must pass one but add nothing.
 */
object EmptyNavBuilderBlock : Function1<n_2, Unit> {
    override fun invoke(receiver: n_2) {}
}
