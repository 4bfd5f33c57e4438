package com.galrebex.fenritix.ui.navigation

import androidx.navigation.n_2

/**
 * Usable as a configuration block through the n_2 receiver function type.
 */
object ScanToChargeRouteConfig : n_2.() -> Unit {
    // The destination needs no extra configuration.
    override fun invoke(navGraphBuilder: n_2) {
    }
}
