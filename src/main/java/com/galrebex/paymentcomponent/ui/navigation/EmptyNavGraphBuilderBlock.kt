package com.galrebex.paymentcomponent.ui.navigation

import androidx.navigation.n_2

// Default no-op block.
internal object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    /**
     * Leaves the builder untouched, so nothing is added through it.
     */
    override fun invoke(builder: n_2) = Unit
}
