package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Empty builder block; does nothing.
 */
internal object CarBottomTabsEmptyGraph : (NavGraphBuilder) -> Unit {

    /**
     * Leaves the builder untouched, so invoking it has no effect.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
