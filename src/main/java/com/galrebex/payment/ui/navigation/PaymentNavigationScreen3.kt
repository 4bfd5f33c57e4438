package com.galrebex.payment.ui.navigation

import androidx.navigation.n_2

// Default no-op builder block for the connected services purchase screen.
public object PaymentNavigationScreen3 : (n_2) -> Unit {
    /**
     * Leaves the builder unchanged, so only the builder's own defaults apply.
     */
    override fun invoke(builder: n_2) {
    }
}
