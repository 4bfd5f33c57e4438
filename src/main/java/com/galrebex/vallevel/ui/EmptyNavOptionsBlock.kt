package com.galrebex.vallevel.ui

import androidx.navigation.n_2

// Default configuration block that leaves the builder unchanged.
object EmptyNavOptionsBlock : Function1<n_2, Unit> {
    /**
     * Empty body, so every option stays at the builder's default value.
     */
    override fun invoke(p1: n_2): Unit {}
}
