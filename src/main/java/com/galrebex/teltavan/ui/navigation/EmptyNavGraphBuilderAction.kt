package com.galrebex.teltavan.ui.navigation

import androidx.navigation.n_2

/**
 * This adds nothing to the builder, and one shared instance serves every call.
 */
internal data object EmptyNavGraphBuilderAction : (n_2) -> Unit {
    override fun invoke(navGraphBuilder: n_2) = Unit
}
