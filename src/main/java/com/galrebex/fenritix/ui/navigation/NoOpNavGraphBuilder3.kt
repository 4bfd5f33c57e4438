package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default destination builder block that configures nothing.
 */
object NoOpNavGraphBuilder3 : (NavGraphBuilder) -> Unit {
    /**
     * Empty body, so the passed builder is left exactly as it was received.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
