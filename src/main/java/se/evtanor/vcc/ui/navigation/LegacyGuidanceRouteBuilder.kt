package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * This object has no state, so every registration can reuse it.
 */
object LegacyGuidanceRouteBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Default destination configuration: nothing to add.
    }
}
