package com.galrebex.teltavan.ui.navigation

import androidx.navigation.n_2

/**
 * Does nothing with the builder, so no destinations are added.
 */
internal object EmptyNavGraphBuilder : Function1<n_2, Unit> {
    override fun invoke(builder: n_2) {
    }
}
