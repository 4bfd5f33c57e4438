package com.galrebex.paymentcomponent.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default builder block for a screen: configures nothing.
internal object PaymentComponentNavigationGraphInlinedScreenBuilder : (NavGraphBuilder) -> Unit {
    /**
     * The body is empty, so any builder passed in is left unchanged.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
