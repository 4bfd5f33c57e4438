package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A stateless singleton, so every caller shares this one builder that leaves its argument
 * untouched.
 */
object DalraLixScreensNavGraphBuilder : (n_2) -> Unit {
    // Default destination builder: nothing to configure.
    override fun invoke(builder: n_2) {
    }
}
