package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * A single stateless object, so every caller shares this one no-op builder.
 */
object ForceUpdateScreenBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Default screen configuration: nothing to configure.
    }
}
