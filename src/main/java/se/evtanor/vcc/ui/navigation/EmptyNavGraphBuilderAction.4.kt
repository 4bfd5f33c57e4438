package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Builder action that does nothing.
 */
internal object EmptyNavGraphBuilderAction : (n_2) -> Unit {
    /**
     * Leaves [navGraphBuilder] untouched; being stateless, one shared object serves every caller.
     */
    override fun invoke(navGraphBuilder: n_2) {
        // Intentionally empty.
    }
}
