package com.galrebex.root.tabs.map.ui

import androidx.navigation.n_2

/**
 * Stateless no-op; one shared instance serves every caller that needs an empty action.
 */
object EmptyNavGraphBuilderAction : (n_2) -> Unit {
    override fun invoke(builder: n_2) {}
}
