/*
 * Holds a Koin scope and exposes a composable that renders CheckoutComposeView with that scope as
 * its receiver.
 */
package com.galrebex.payment.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.checkout.view.CheckoutComposeView
import org.koin.core.scope.Scope

internal class CheckoutScreenContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope
) {
    @Composable
    fun renderCheckout() = scope.CheckoutComposeView()
}
