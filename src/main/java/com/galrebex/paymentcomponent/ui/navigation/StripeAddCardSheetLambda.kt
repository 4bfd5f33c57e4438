/*
 * Wraps a Koin scope so that invoking this object inside composition renders
 * StripeAddCardSheetComposeView with that scope as receiver.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet.StripeAddCardSheetComposeView
import org.koin.core.scope.Scope

class StripeAddCardSheetLambda(
    private val scope: Scope,
) {

    @Composable
    operator fun invoke() {
        scope.StripeAddCardSheetComposeView()
    }
}
