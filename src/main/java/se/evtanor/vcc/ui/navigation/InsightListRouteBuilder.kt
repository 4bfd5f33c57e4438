package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object InsightListRouteBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Default destination configuration: nothing to add.
    }
}
