package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default no-op builder block used by the legacy screens.
 */
internal object LegacyScreensGraphBuilder : (NavGraphBuilder) -> Unit {
    // Intentional no-op.
    @Suppress("EmptyFunctionBlock")
    override fun invoke(navGraphBuilder: NavGraphBuilder) = Unit
}
