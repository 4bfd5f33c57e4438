package com.galrebex.payment.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default no-op builder block for the connected services purchase screen.
public object PaymentNavigationScreen3 : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder unchanged, so only the builder's own defaults apply.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
