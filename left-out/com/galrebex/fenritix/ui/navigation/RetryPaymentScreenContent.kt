/*
 * Wraps the retry payment screen as a composable function object that renders
 * ChargingSessionRetryPaymentView with the Koin scope stored at construction.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.fenritix.ui.chargingsessions.debt.retry.ChargingSessionRetryPaymentView
import org.koin.core.scope.Scope

/**
 * Composable content of the retry payment screen, showing [ChargingSessionRetryPaymentView].
 */
class RetryPaymentScreenContent(
    private val scope: Scope,
    private val animatedScope: AnimatedVisibilityScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChargingSessionRetryPaymentView(scope)
    }
}
