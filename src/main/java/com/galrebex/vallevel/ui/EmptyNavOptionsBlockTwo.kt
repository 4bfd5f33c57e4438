package com.galrebex.vallevel.ui

import androidx.navigation.NavGraphBuilder

// Default configuration block that leaves the builder unchanged.
object EmptyNavOptionsBlockTwo : Function1<NavGraphBuilder, Unit> {
    /**
     * Does nothing, so every option keeps the builder's default value.
     */
    override fun invoke(builder: NavGraphBuilder): Unit {}
}
