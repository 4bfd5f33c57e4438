package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Default destination builder that configures nothing.
 */
object InAppMessageEmptyBuilder : (n_2) -> Unit {
    /**
     * Leaves the builder untouched, so every destination setting keeps its default.
     */
    override fun invoke(builder: n_2) = Unit
}
