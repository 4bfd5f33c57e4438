package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * This object holds no state, so one shared instance can serve every registration.
 */
object HistoryListRouteBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Default destination configuration: nothing to add.
    }
}
