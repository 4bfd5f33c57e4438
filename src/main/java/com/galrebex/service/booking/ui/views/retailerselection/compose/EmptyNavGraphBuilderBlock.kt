package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.navigation.n_2

/**
 * A single shared object that adds nothing to the builder it receives.
 */
object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
        // No-op
    }
}
