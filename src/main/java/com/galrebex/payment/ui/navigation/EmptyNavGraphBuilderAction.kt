package com.galrebex.payment.ui.navigation

import androidx.navigation.n_2

// Default builder block that configures nothing.
object EmptyNavGraphBuilderAction : (n_2) -> Unit {
    /**
     * As an object, one shared no-op instance serves every caller.
     */
    override fun invoke(builder: n_2) {
    }
}
