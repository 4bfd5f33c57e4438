package com.galrebex.vallevel.ui

import androidx.navigation.NavGraphBuilder

// Default configuration block that leaves the builder unchanged.
object EmptyNavOptionsBlock : Function1<NavGraphBuilder, Unit> {
    /**
     * Empty body, so every option stays at the builder's default value.
     */
    override fun invoke(builder: NavGraphBuilder): Unit {}
}
