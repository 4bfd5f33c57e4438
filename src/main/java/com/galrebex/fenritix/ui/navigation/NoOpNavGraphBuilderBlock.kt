package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * No-op builder block used as a default.
 */
object NoOpNavGraphBuilderBlock : (NavGraphBuilder) -> Unit {
    /**
     * Returns Unit without touching the receiver, so applying it changes nothing.
     */
    override fun invoke(builder: NavGraphBuilder) = Unit
}
