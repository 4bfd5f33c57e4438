package com.galrebex.paymentcomponent.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet.view.AddEmailSheetComposeView
import org.koin.core.scope.Scope

/**
 * Compose content for the bottom sheet; shows the add email sheet from the given Koin scope.
 */
internal class PaymentComponentNavigationGraphInlinedBottomSheetContent(
    private val scope: Scope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(scope) { AddEmailSheetComposeView() }
    }
}
