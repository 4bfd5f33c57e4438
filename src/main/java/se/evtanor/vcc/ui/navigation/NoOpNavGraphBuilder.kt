package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Ignores its argument, for callers that require a builder but add nothing.
 */
private data object NoOpNavGraphBuilder : (n_2) -> Unit {
    override fun invoke(option: n_2) = Unit
}
