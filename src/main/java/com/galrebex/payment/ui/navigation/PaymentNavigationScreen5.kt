package com.galrebex.payment.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default no-op builder block for the service plan purchase screen.
public object PaymentNavigationScreen5 : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder unchanged, so this screen gets only the builder's defaults.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
