package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * A stateless singleton, so every caller shares this one builder that leaves its argument
 * untouched.
 */
object DalraLixScreensNavGraphBuilder : (NavGraphBuilder) -> Unit {
    // Default destination builder: nothing to configure.
    override fun invoke(builder: NavGraphBuilder) {
    }
}
