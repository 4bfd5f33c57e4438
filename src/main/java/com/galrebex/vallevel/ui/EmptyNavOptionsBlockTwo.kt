package com.galrebex.vallevel.ui

import androidx.navigation.n_2

// Default configuration block that leaves the builder unchanged.
object EmptyNavOptionsBlockTwo : Function1<n_2, Unit> {
    /**
     * Does nothing, so every option keeps the builder's default value.
     */
    override fun invoke(p1: n_2): Unit {}
}
