package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Stateless singleton, so every caller shares this one no-op instance.
 */
object EmptyGarageNavBlock63 : (NavGraphBuilder) -> Unit {

    // Default builder block: leaves the destination unconfigured.
    override fun invoke(builder: NavGraphBuilder) {
    }
}
