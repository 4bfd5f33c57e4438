package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Empty builder block; does nothing.
 */
internal object CarBottomTabsEmptyGraph : n_2.() -> Unit {

    /**
     * Leaves the builder untouched, so invoking it has no effect.
     */
    override fun invoke(builder: n_2) {
    }
}
