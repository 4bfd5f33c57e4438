/*
 * Holds a Koin scope and exposes a composable that draws the payment profile screen by calling
 * PaymentProfileComposeView on that scope.
 */
package com.galrebex.payment.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.paymentprofile.view.PaymentProfileComposeView
import org.koin.core.scope.Scope

internal class PaymentProfileScreenContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope
) {
    @Composable
    fun renderPaymentProfile() = scope.PaymentProfileComposeView()
}
