package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Same no-op as NoOpNavGraphBuilder, without data object toString.
 */
private object NoOpNavGraphBuilderAlt : (n_2) -> Unit {
    override fun invoke(option: n_2) {}
}
