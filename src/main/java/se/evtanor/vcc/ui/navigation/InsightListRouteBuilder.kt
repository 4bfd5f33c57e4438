package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

object InsightListRouteBuilder : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
        // Default destination configuration: nothing to add.
    }
}
