package com.galrebex.paymentcomponent.ui.navigation

import androidx.navigation.n_2

// Default builder block for a screen: configures nothing.
internal object PaymentComponentNavigationGraphInlinedScreenBuilder : (n_2) -> Unit {
    /**
     * The body is empty, so any builder passed in is left unchanged.
     */
    override fun invoke(builder: n_2) {
    }
}
